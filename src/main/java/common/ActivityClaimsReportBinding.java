/*
 * Binds the activity_claims_report layout: a ConstraintLayout root holding a header TextView, a
 * RecyclerView and an appcompat Toolbar. inflate finds the three children in order and throws a
 * NullPointerException naming the first missing one.
 */
package common;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import it.prima.R;

public final class ActivityClaimsReportBinding implements ViewBinding {
   private TextView header;
   public final RecyclerView recyclerView;
   public final ConstraintLayout rootView;
   /**
    * An appcompat Toolbar widget rather than a ComposeView, so it can be passed wherever an
    * appcompat Toolbar is expected.
    */
   public final Toolbar toolbar;

   private ActivityClaimsReportBinding(ConstraintLayout rootView, TextView header, RecyclerView recyclerView, Toolbar toolbar) {
      this.rootView = rootView;
      this.header = header;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   /**
    * The tree is inflated detached with no parent; the binding only holds references, and the
    * caller attaches getRoot().
    */
   public static ActivityClaimsReportBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_claims_report, null, false);
      // Id of the child being looked up, reported if it is missing
      int id = R.id.header;
      TextView header = (TextView)ViewBindings.findChildViewById(view, R.id.header);
      if(header != null) {
         id = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recyclerView);
         if(recyclerView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
            if(toolbar != null) {
               return new ActivityClaimsReportBinding((ConstraintLayout)view, header, recyclerView, toolbar);
            }
         }
      }

      // Throws rather than returning null, so a binding with a missing child is never handed out;
      // getResourceName gives the id in package:type/entry form.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
