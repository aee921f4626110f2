package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The contextual mode of a list screen, told to its Callback.
 */
public class ContextMode {
    public interface Callback {
        boolean onCreateMode(ContextMode actionMode, Menu menu);

        boolean onModeItemClicked(ContextMode actionMode, MenuItem menuItem);

        void onDestroyMode(ContextMode actionMode);

        boolean onPrepareMode(ContextMode actionMode, Menu menu);
    }
}
