/*
 * Binding for the sticky bottom sheet layout. Its root is a coordinator layout that holds a
 * content layout and a dimmed background view. inflate builds the view tree and can attach it to
 * the parent. It then finds both child views by ID, and throws a NullPointerException naming the
 * first one that is missing.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import it.prima.R;
import it.prima.ui.bottomsheet.StickyBottomSheetContentLayout;

public final class ViewStickyBottomSheetBinding implements ViewBinding {
   public final StickyBottomSheetContentLayout contentView;
   public final View dimBackgroundView;
   /**
    * The layout field holds the same object as root.
    */
   private CoordinatorLayout layout;
   private final CoordinatorLayout root;

   private ViewStickyBottomSheetBinding(CoordinatorLayout root, CoordinatorLayout layout, StickyBottomSheetContentLayout contentView, View dimBackgroundView) {
      this.root = root;
      this.layout = layout;
      this.contentView = contentView;
      this.dimBackgroundView = dimBackgroundView;
   }

   public static ViewStickyBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated without being attached, so that the attachment is done below only
      // when attachToParent is true. The parent then has to be non-null in that case.
      View view = inflater.inflate(R.layout.view_sticky_bottom_sheet, parent, false);
      if (attachToParent) {
         // Attaching happens before the child lookups, so a failed lookup still leaves the view
         // added to the parent.
         parent.addView(view);
      }
      // The cast assumes the layout's root element is a CoordinatorLayout.
      CoordinatorLayout layout = (CoordinatorLayout)view;
      StickyBottomSheetContentLayout contentView = (StickyBottomSheetContentLayout)ViewBindings.findChildViewById(view, R.id.contentView);
      if (contentView != null) {
         View dimBackgroundView = ViewBindings.findChildViewById(view, R.id.dimBackgroundView);
         if (dimBackgroundView != null) {
            // The same coordinator layout is passed for both root and layout.
            return new ViewStickyBottomSheetBinding(layout, layout, contentView, dimBackgroundView);
         } else {
            String resourceName = view.getResources().getResourceName(R.id.dimBackgroundView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      } else {
         // For example, this reads "Missing required view with ID: package:id/contentView".
         String resourceName = view.getResources().getResourceName(R.id.contentView);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
