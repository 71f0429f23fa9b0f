/*
 * Inflates the search screen layout and binds its root and three required children into final
 * fields. It fails fast if any child is absent. The static inflate method is the only way to build
 * an instance, since the constructor is private.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.prima.R;
import it.prima.ui.widget.PrimaSearchView;

public final class ActivitySearchBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final RecyclerView resultsRecyclerView;
   public final PrimaSearchView searchView;
   public final Toolbar toolbar;

   private ActivitySearchBinding(ConstraintLayout root, RecyclerView resultsRecyclerView, PrimaSearchView searchView, Toolbar toolbar) {
      this.root = root;
      this.resultsRecyclerView = resultsRecyclerView;
      this.searchView = searchView;
      this.toolbar = toolbar;
   }

   public static ActivitySearchBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent, so the root gets no layout parameters from a container; the
      // caller attaches getRoot() itself.
      View view = inflater.inflate(R.layout.activity_search, null, false);
      // missingId is moved forward before each lookup. When a lookup returns null, it names the
      // first child not found, and later children are not searched.
      int missingId = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.resultsRecyclerView);
      if (resultsRecyclerView != null) {
         missingId = R.id.searchView;
         PrimaSearchView searchView = (PrimaSearchView) ViewBindings.findChildViewById(view, R.id.searchView);
         if (searchView != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
               // The cast assumes the layout's root view is a ConstraintLayout; any other root
               // type throws ClassCastException here.
               return new ActivitySearchBinding((ConstraintLayout) view, resultsRecyclerView, searchView, toolbar);
            }
         }
      }
      // Reached only when a lookup failed; the exception message carries the full resource name of
      // the missing ID.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
