/*
 * Holds references to an app bar screen's views: a ConstraintLayout root with an AppBarLayout,
 * CollapsingToolbarLayout, Toolbar, fragment container, ComposeView, content layout,
 * NestedScrollView and an anchor view. There is no inflate or bind here. The public constructor
 * takes views the caller has already found and does no null checks, and getRoot returns the root.
 */
package common;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppBarScreenBinding implements ViewBinding {
   public final AppBarLayout appBarLayout;
   public final ComposeView composeView;
   public final ConstraintLayout contentLayout;
   /**
    * These four are private, so only appBarLayout, composeView, contentLayout and toolbar are
    * readable by callers.
    */
   private CollapsingToolbarLayout collapsingToolbarLayout;
   private FragmentContainerView fragmentContainer;
   private NestedScrollView nestedScrollView;
   private View anchorView;
   /**
    * The root is private; getRoot is the only way to reach it.
    */
   private final ConstraintLayout rootView;
   public final Toolbar toolbar;

   public AppBarScreenBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, FragmentContainerView fragmentContainer, ComposeView composeView, ConstraintLayout contentLayout, NestedScrollView nestedScrollView, View anchorView, Toolbar toolbar) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.collapsingToolbarLayout = collapsingToolbarLayout;
      this.fragmentContainer = fragmentContainer;
      this.composeView = composeView;
      this.contentLayout = contentLayout;
      this.nestedScrollView = nestedScrollView;
      this.anchorView = anchorView;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
