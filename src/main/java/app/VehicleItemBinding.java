/*
 * Holds the vehicle_item layout's root LinearLayout and its two text views, found once. inflate
 * builds the layout and passes its root to bind, which looks each child up and fails naming the
 * missing view.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout vehicle_item: the views that the code reads, by id.
 */
public final class VehicleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView expirationDate;

  private VehicleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView brandName, @NonNull TextView expirationDate) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.expirationDate = expirationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind gets the item's own root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(it.prima.R.layout.vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemBinding bind(@NonNull View rootView) {
    int id = 0;
    // id holds the view being looked up, so leaving the block reports the first one missing, such
    // as expirationDate once brandName was found.
    missingId: {
      id = it.prima.R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }
      id = it.prima.R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }
      // The cast requires the bound view to be the layout's LinearLayout root.
      return new VehicleItemBinding((LinearLayout) rootView, brandName, expirationDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
