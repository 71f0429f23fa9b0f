/*
 * Inflates the vehicle-substitution selection screen and holds typed references to its header,
 * toolbar and vehicle list. inflate looks up each child in a fixed order and builds the binding
 * only when all three are present, so callers get either a complete binding or an exception.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SubstitutionVehiclesSelectionBinding implements LayoutBinding {
    private TextView header;
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView vehiclesRecyclerView;

    private SubstitutionVehiclesSelectionBinding(ConstraintLayout rootView, TextView header, Toolbar toolbar, RecyclerView vehiclesRecyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.toolbar = toolbar;
        this.vehiclesRecyclerView = vehiclesRecyclerView;
    }

    public static SubstitutionVehiclesSelectionBinding inflate(LayoutInflater inflater) {
        int i;
        // The view is inflated with no parent and not attached, so the caller must place getRoot()
        // into its window itself.
        View rootView = inflater.inflate(it.prima.R.layout.activity_substitution_vehicles_selection, null, false);
        // Lookups run header, then toolbar, then list; the first one found missing stores its ID
        // in i and skips the rest.
        TextView header = (TextView) ViewFinder.findChildViewById(rootView, it.prima.R.id.header);
        if (header == null) {
            i = it.prima.R.id.header;
        } else {
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, it.prima.R.id.toolbar);
            if (toolbar == null) {
                i = it.prima.R.id.toolbar;
            } else {
                RecyclerView vehiclesRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, it.prima.R.id.vehiclesRecyclerView);
                if (vehiclesRecyclerView != null) {
                    // The cast requires the layout's root element to be a ConstraintLayout.
                    return new SubstitutionVehiclesSelectionBinding((ConstraintLayout) rootView, header, toolbar, vehiclesRecyclerView);
                }
                i = it.prima.R.id.vehiclesRecyclerView;
            }
        }
        // The message carries the resource name of the first missing view, so a layout that drops
        // or renames one of these IDs fails here at inflate time.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
