/*
 * View binding that holds a coordinator layout root with a bottom navigation view and a fragment
 * container. Instances are built directly through the public constructor, and getRoot hands back
 * the coordinator layout.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import it.prima.ui.widget.BottomNavigationView;

public final class BottomNavigationHostBinding implements ViewBinding {
   public final BottomNavigationView bottomNavigation;
   private FragmentContainerView fragmentContainer;
   public final CoordinatorLayout root;

   public BottomNavigationHostBinding(CoordinatorLayout root, BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer) {
      this.root = root;
      this.bottomNavigation = bottomNavigation;
      this.fragmentContainer = fragmentContainer;
   }

   @Override
   public final View getRoot() {
      // The root is whatever coordinator layout the caller passed in.
      return this.root;
   }
}
