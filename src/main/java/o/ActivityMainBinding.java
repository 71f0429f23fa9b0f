/*
 * Holds the views of the main screen's layout: a coordinator root, the bottom navigation bar and
 * the fragment container. The constructor only stores the three references it is given and finds
 * no views itself.
 */
package o;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import it.prima.ui.widget.BottomNavigationView;

/**
 * View binding of layout activity_main; MainActivity looks its views up and builds it.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final BottomNavigationView bottomNavigation;

    public final FragmentContainerView fragmentContainer;

    public ActivityMainBinding(CoordinatorLayout rootView, BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Returns the coordinator passed as rootView, the view that ViewBinding callers treat as the
     * layout's root.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
