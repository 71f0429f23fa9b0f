/*
 * Binds the vehicle-count selection layout: a header, three selector text views (one, two, more
 * than two vehicles), a NestedScrollView and a Compose toolbar, held under a LinearLayout root.
 * inflate builds the view tree without a parent, then looks up each child by ID in a fixed order
 * and returns a binding only when all six are found. If any lookup fails, the remaining lookups
 * are skipped and a NullPointerException names the missing resource. The header and scroll view
 * are required during inflation, but the binding keeps them private, so callers reach only the
 * selectors, the toolbar and the root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;

public final class ActivityAccidentVehiclesCountSelectionBinding implements ViewBinding {
    private TextView header;
    public final TextView moreThanTwoVehiclesSelector;
    private NestedScrollView nestedScrollView;
    public final TextView oneVehicleSelector;
    public final ComposeView toolbar;
    public final TextView twoVehiclesSelector;
    public final LinearLayout rootView;

    private ActivityAccidentVehiclesCountSelectionBinding(LinearLayout rootView, TextView header, TextView moreThanTwoVehiclesSelector, NestedScrollView nestedScrollView, TextView oneVehicleSelector, ComposeView toolbar, TextView twoVehiclesSelector) {
        this.rootView = rootView;
        this.header = header;
        this.moreThanTwoVehiclesSelector = moreThanTwoVehiclesSelector;
        this.nestedScrollView = nestedScrollView;
        this.oneVehicleSelector = oneVehicleSelector;
        this.toolbar = toolbar;
        this.twoVehiclesSelector = twoVehiclesSelector;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityAccidentVehiclesCountSelectionBinding inflate(LayoutInflater inflater) {
        // The null parent and attachToRoot false mean the caller must add getRoot() to a container
        // or set it as content itself.
        View rootView = inflater.inflate(R.layout.activity_accident_vehicles_count_selection, null, false);
        int id = R.id.header;
        TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
        if (header != null) {
            id = R.id.moreThanTwoVehiclesSelector;
            TextView moreThanTwoVehiclesSelector = (TextView) ViewBindings.findChildViewById(rootView, R.id.moreThanTwoVehiclesSelector);
            if (moreThanTwoVehiclesSelector != null) {
                id = R.id.nestedScrollView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
                if (nestedScrollView != null) {
                    id = R.id.oneVehicleSelector;
                    TextView oneVehicleSelector = (TextView) ViewBindings.findChildViewById(rootView, R.id.oneVehicleSelector);
                    if (oneVehicleSelector != null) {
                        id = R.id.toolbar;
                        ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.twoVehiclesSelector;
                            TextView twoVehiclesSelector = (TextView) ViewBindings.findChildViewById(rootView, R.id.twoVehiclesSelector);
                            if (twoVehiclesSelector != null) {
                                // The root is cast without a check, so a layout whose top-level
                                // element is not a LinearLayout fails here with a
                                // ClassCastException rather than with the missing-view error.
                                return new ActivityAccidentVehiclesCountSelectionBinding((LinearLayout) rootView, header, moreThanTwoVehiclesSelector, nestedScrollView, oneVehicleSelector, toolbar, twoVehiclesSelector);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form, so the message identifies
        // the view by name rather than by raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
