/*
 * Binds the activity_claims_flow_vehicles_selection layout: a ConstraintLayout root with a header
 * TextView, a ComposeView toolbar and a RecyclerView of vehicles. inflate resolves header, toolbar
 * and vehiclesRecyclerView in that order. It builds the binding only if all three exist; otherwise
 * it throws, naming the first missing id.
 */
package common;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import it.prima.R;

public final class ActivityClaimsFlowVehiclesSelectionBinding implements ViewBinding {
   /**
    * Private, so inflate requires the header to exist but callers can reach only the other views.
    */
   private TextView header;
   public final ConstraintLayout rootView;
   public final ComposeView toolbar;
   public final RecyclerView vehiclesRecyclerView;

   private ActivityClaimsFlowVehiclesSelectionBinding(ConstraintLayout rootView, TextView header, ComposeView toolbar, RecyclerView vehiclesRecyclerView) {
      this.rootView = rootView;
      this.header = header;
      this.toolbar = toolbar;
      this.vehiclesRecyclerView = vehiclesRecyclerView;
   }

   public static ActivityClaimsFlowVehiclesSelectionBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_claims_flow_vehicles_selection, null, false);
      // Id of the child being looked up, reported if it is missing
      int id = R.id.header;
      TextView header = (TextView)ViewBindings.findChildViewById(view, R.id.header);
      if(header != null) {
         id = R.id.toolbar;
         ComposeView toolbar = (ComposeView)ViewBindings.findChildViewById(view, R.id.toolbar);
         if(toolbar != null) {
            id = R.id.vehiclesRecyclerView;
            RecyclerView vehiclesRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.vehiclesRecyclerView);
            if(vehiclesRecyclerView != null) {
               // Casting the root to ConstraintLayout ties this binding to a layout whose top
               // element is that type; any other root throws ClassCastException.
               return new ActivityClaimsFlowVehiclesSelectionBinding((ConstraintLayout)view, header, toolbar, vehiclesRecyclerView);
            }
         }
      }

      // Example: if header and toolbar are found but vehiclesRecyclerView is missing, id is left
      // at R.id.vehiclesRecyclerView and reported by its resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
