/*
 * Holds typed references to the views of the activity_base_claim_flow layout: a LinearLayout root
 * with four ComposeViews, a NestedScrollView and a ClaimToDoListView. inflate builds the view tree
 * and looks up each required child in a fixed order. It constructs the binding only when all six
 * children are found; otherwise it throws, naming the first missing id. getRoot returns the
 * inflated root.
 */
package common;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import it.prima.R;
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView;

/**
 * All fields are final and set only by the private constructor, so a binding can only come from
 * inflate, and every field is non-null.
 */
public final class ActivityBaseClaimFlowBinding implements ViewBinding {
   public final ComposeView documentsSection;
   public final ComposeView includedGuaranteeView;
   public final ComposeView messageView;
   public final NestedScrollView nestedScrollView;
   public final LinearLayout rootView;
   public final ClaimToDoListView toDoListView;
   public final ComposeView toolbar;

   private ActivityBaseClaimFlowBinding(LinearLayout rootView, ComposeView documentsSection, ComposeView includedGuaranteeView, ComposeView messageView, NestedScrollView nestedScrollView, ClaimToDoListView toDoListView, ComposeView toolbar) {
      this.rootView = rootView;
      this.documentsSection = documentsSection;
      this.includedGuaranteeView = includedGuaranteeView;
      this.messageView = messageView;
      this.nestedScrollView = nestedScrollView;
      this.toDoListView = toDoListView;
      this.toolbar = toolbar;
   }

   /**
    * Inflates with no parent and attachToRoot false, so the returned tree is detached and the
    * caller has to attach getRoot() itself.
    */
   public static ActivityBaseClaimFlowBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_base_claim_flow, null, false);
      // Id of the child being looked up, reported if it is missing
      int id = R.id.documentsSection;
      ComposeView documentsSection = (ComposeView)ViewBindings.findChildViewById(view, R.id.documentsSection);
      // Each lookup sits inside the previous null check, so lookups stop at the first missing
      // child. For example, if includedGuaranteeView is absent, id stays
      // R.id.includedGuaranteeView and messageView is never searched.
      if(documentsSection != null) {
         id = R.id.includedGuaranteeView;
         ComposeView includedGuaranteeView = (ComposeView)ViewBindings.findChildViewById(view, R.id.includedGuaranteeView);
         if(includedGuaranteeView != null) {
            id = R.id.messageView;
            ComposeView messageView = (ComposeView)ViewBindings.findChildViewById(view, R.id.messageView);
            if(messageView != null) {
               id = R.id.nestedScrollView;
               NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.nestedScrollView);
               if(nestedScrollView != null) {
                  id = R.id.toDoListView;
                  ClaimToDoListView toDoListView = (ClaimToDoListView)ViewBindings.findChildViewById(view, R.id.toDoListView);
                  if(toDoListView != null) {
                     id = R.id.toolbar;
                     ComposeView toolbar = (ComposeView)ViewBindings.findChildViewById(view, R.id.toolbar);
                     if(toolbar != null) {
                        // The cast requires the layout's root element to be a LinearLayout; any
                        // other root type fails here with ClassCastException.
                        return new ActivityBaseClaimFlowBinding((LinearLayout)view, documentsSection, includedGuaranteeView, messageView, nestedScrollView, toDoListView, toolbar);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName turns the id into its
      // package:type/entry name and throws Resources.NotFoundException if the id has no resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
