/*
 * Binds the view_dashboard_cta layout by inflating it straight into a caller-given container, then
 * finding a badge, a button, two text views, an image and a background view inside that container.
 * inflate is the only way to build the binding. The container itself serves as the root, so
 * onActivityLayout returns the parent that was passed in rather than a newly created view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import it.prima.R;
import it.prima.ui.badge.BadgeView;

public final class VehicleActivityMaintenanceTechnicianserializer implements onPostExecute {
    public final it.prima.ui.badge.BadgeView badgeView;
    public final Button button;
    public final TextView descriptionView;
    public final View drawableBackground;
    public final ImageView drawableView;
    public final TextView titleView;
    /**
     * Holds the parent passed to inflate, not a view created by the inflater.
     */
    private final View root;

    /**
     * Private so that inflate, which null-checks every child first, is the only creator.
     */
    private VehicleActivityMaintenanceTechnicianserializer(
            final View root,
            final BadgeView badgeView,
            final Button button,
            final TextView descriptionView,
            final View drawableBackground,
            final ImageView drawableView,
            final TextView titleView) {
        this.root = root;
        this.badgeView = badgeView;
        this.button = button;
        this.descriptionView = descriptionView;
        this.drawableBackground = drawableBackground;
        this.drawableView = drawableView;
        this.titleView = titleView;
    }

    @Override
    public final View onActivityLayout() {
        return root;
    }

    /**
     * parent is required: a null parent throws NullPointerException with the message parent before
     * anything is inflated.
     */
    public static VehicleActivityMaintenanceTechnicianserializer inflate(final LayoutInflater inflater, final ViewGroup parent) {
        if (parent != null) {
            // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so
            // after this line they are already in the container and the lookups below search
            // parent.
            inflater.inflate(R.layout.view_dashboard_cta, parent);
            // id records the lookup in progress; if drawableView is missing, id is
            // R.id.drawableView and the exception names that resource.
            int id;
            id = R.id.badgeView;
            final BadgeView badgeView = (BadgeView) ViewFinder.extraCallback(parent, R.id.badgeView);
            if (badgeView != null) {
                id = R.id.button;
                final Button button = (Button) ViewFinder.extraCallback(parent, R.id.button);
                if (button != null) {
                    id = R.id.descriptionView;
                    final TextView descriptionView = (TextView) ViewFinder.extraCallback(parent, R.id.descriptionView);
                    if (descriptionView != null) {
                        id = R.id.drawableBackground;
                        final View drawableBackground = ViewFinder.extraCallback(parent, R.id.drawableBackground);
                        if (drawableBackground != null) {
                            id = R.id.drawableView;
                            final ImageView drawableView = (ImageView) ViewFinder.extraCallback(parent, R.id.drawableView);
                            if (drawableView != null) {
                                id = R.id.titleView;
                                final TextView titleView = (TextView) ViewFinder.extraCallback(parent, R.id.titleView);
                                if (titleView != null) {
                                    return new VehicleActivityMaintenanceTechnicianserializer(parent, badgeView, button, descriptionView, drawableBackground, drawableView, titleView);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        throw new NullPointerException("parent");
    }
}
