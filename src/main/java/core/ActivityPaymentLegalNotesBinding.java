/*
 * Inflates the payment legal notes layout and binds its list and toolbar, failing with the name of
 * the first view it can't find.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.prima.R;

/**
 * View binding for the payment's legal notes screen.
 */
public final class ActivityPaymentLegalNotesBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's root, cast from the inflated view.
   */
  public final CoordinatorLayout rootLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private ActivityPaymentLegalNotesBinding(CoordinatorLayout rootLayout, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static ActivityPaymentLegalNotesBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params aren't resolved; the activity attaches the root
    // later through getRoot.
    View view = inflater.inflate(R.layout.activity_payment_legal_notes, null, false);
    // Tracks which lookup is pending, so the exception below names the view that is missing.
    int missingId = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
    if (recyclerView != null) {
      // The list was found, so a failure from here on is the toolbar's.
      missingId = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar != null) {
        // A root that isn't a CoordinatorLayout throws ClassCastException here.
        return new ActivityPaymentLegalNotesBinding((CoordinatorLayout) view, recyclerView, toolbar);
      }
    }
    // Reached only when a lookup returned null; the message gives that view's resource name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return this.rootLayout;
  }
}
