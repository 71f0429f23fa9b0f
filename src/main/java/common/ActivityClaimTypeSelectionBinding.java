/*
 * Binds the activity_claim_type_selection layout, whose LinearLayout root holds a RecyclerView of
 * claim types, a header TextView and two ComposeViews. inflate creates the detached view tree and
 * resolves the four children in the order claimTypesRecyclerView, header,
 * roadAssistanceEntryPoint, toolbar. If any is absent, it throws a NullPointerException naming the
 * first missing one.
 */
package common;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import it.prima.R;

public final class ActivityClaimTypeSelectionBinding implements ViewBinding {
   public final RecyclerView claimTypesRecyclerView;
   /**
    * header is checked and stored like the other children but is private, so code outside this
    * class can't read it from the binding.
    */
   private TextView header;
   public final ComposeView roadAssistanceEntryPoint;
   public final LinearLayout rootView;
   public final ComposeView toolbar;

   private ActivityClaimTypeSelectionBinding(LinearLayout rootView, RecyclerView claimTypesRecyclerView, TextView header, ComposeView roadAssistanceEntryPoint, ComposeView toolbar) {
      this.rootView = rootView;
      this.claimTypesRecyclerView = claimTypesRecyclerView;
      this.header = header;
      this.roadAssistanceEntryPoint = roadAssistanceEntryPoint;
      this.toolbar = toolbar;
   }

   /**
    * Inflated without a parent, so the root's layout params are not resolved against one and the
    * tree is not attached anywhere.
    */
   public static ActivityClaimTypeSelectionBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_claim_type_selection, null, false);
      // Id of the child being looked up, reported if it is missing
      int id = R.id.claimTypesRecyclerView;
      RecyclerView claimTypesRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.claimTypesRecyclerView);
      if(claimTypesRecyclerView != null) {
         id = R.id.header;
         TextView header = (TextView)ViewBindings.findChildViewById(view, R.id.header);
         if(header != null) {
            id = R.id.roadAssistanceEntryPoint;
            ComposeView roadAssistanceEntryPoint = (ComposeView)ViewBindings.findChildViewById(view, R.id.roadAssistanceEntryPoint);
            if(roadAssistanceEntryPoint != null) {
               id = R.id.toolbar;
               ComposeView toolbar = (ComposeView)ViewBindings.findChildViewById(view, R.id.toolbar);
               if(toolbar != null) {
                  // Only reached when all four lookups succeeded; the cast assumes the layout root
                  // is a LinearLayout.
                  return new ActivityClaimTypeSelectionBinding((LinearLayout)view, claimTypesRecyclerView, header, roadAssistanceEntryPoint, toolbar);
               }
            }
         }
      }

      // id still holds the last lookup attempted, so the message names exactly that child; for
      // example, it names R.id.roadAssistanceEntryPoint when that view is missing.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
