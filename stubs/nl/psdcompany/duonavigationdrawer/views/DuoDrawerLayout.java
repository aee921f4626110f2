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
        B();
    }

    /** Opens the drawer. */
    public void H() {
        menu.setVisibility(VISIBLE);
    }

    /** Closes the drawer. */
    public void B() {
        menu.setVisibility(GONE);
    }

    /** Tells whether the drawer is open. */
    public boolean F() {
        return menu.getVisibility() == VISIBLE;
    }
}
