package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for duo-navigation-drawer's DuoDrawerLayout, which no registry here serves: holds the
 * content view and the drawer's menu view (the child tagged "menu"), shown over the content when
 * open and hidden when closed.
 */
public class DuoDrawerLayout extends FrameLayout {
    private View menu;

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menu = findViewWithTag("menu");
        closeDrawer();
    }

    /** Opens the drawer. */
    public void openDrawer() {
        menu.setVisibility(VISIBLE);
    }

    /** Closes the drawer. */
    public void closeDrawer() {
        menu.setVisibility(GONE);
    }

    /** Tells whether the drawer is open. */
    public boolean isDrawerOpen() {
        return menu.getVisibility() == VISIBLE;
    }
}
