/*
 * View binding for a guarantee detail layout that is inflated straight into a parent, which then
 * serves as the root view. inflate throws a NullPointerException when the parent is null, or when
 * any of the four required child views is absent; in that case the message names the missing id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import it.prima.R;
import it.prima.feature.guarantee.motor.RiparaPrimaViewDetails;

public final class RiparaPrimaBinding implements onPostExecute {
    /**
     * Always the parent passed to inflate, never a newly created view.
     */
    private final View rootView;
    private TextView riparaPrimaDetailHeader;
    private View riparaPrimaDivider;
    private ImageView riparaPrimaLogoView;
    /**
     * The only child view exposed outside the binding; the other three are private fields.
     */
    public final RiparaPrimaViewDetails viewDetails;

    private RiparaPrimaBinding(View rootView, TextView riparaPrimaDetailHeader, View riparaPrimaDivider, ImageView riparaPrimaLogoView, RiparaPrimaViewDetails riparaPrimaViewDetails) {
        this.rootView = rootView;
        this.riparaPrimaDetailHeader = riparaPrimaDetailHeader;
        this.riparaPrimaDivider = riparaPrimaDivider;
        this.riparaPrimaLogoView = riparaPrimaLogoView;
        this.viewDetails = riparaPrimaViewDetails;
    }

    @Override
    public final View onActivityLayout() {
        return this.rootView;
    }

    /**
     * The children are attached directly to the parent, so the parent is checked for null before
     * anything is inflated.
     */
    public static RiparaPrimaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.merge_guarantee_ripara_prima_view, parent);
            // i always holds the id being checked. At the first null lookup the checks stop, and i
            // names that view in the exception message.
            int i = R.id.riparaPrimaDetailHeader;
            TextView riparaPrimaDetailHeader = (TextView) H3.extraCallback(parent, R.id.riparaPrimaDetailHeader);
            if (riparaPrimaDetailHeader != null) {
                i = R.id.riparaPrimaDivider;
                View riparaPrimaDivider = H3.extraCallback(parent, R.id.riparaPrimaDivider);
                if (riparaPrimaDivider != null) {
                    i = R.id.riparaPrimaLogoView;
                    ImageView riparaPrimaLogoView = (ImageView) H3.extraCallback(parent, R.id.riparaPrimaLogoView);
                    if (riparaPrimaLogoView != null) {
                        i = R.id.riparaPrimaViewDetails;
                        RiparaPrimaViewDetails riparaPrimaViewDetails = (RiparaPrimaViewDetails) H3.extraCallback(parent, R.id.riparaPrimaViewDetails);
                        if (riparaPrimaViewDetails != null) {
                            return new RiparaPrimaBinding((View) parent, riparaPrimaDetailHeader, riparaPrimaDivider, riparaPrimaLogoView, riparaPrimaViewDetails);
                        }
                    }
                }
            }
            String missingId = parent.getResources().getResourceName(i);
            // For example, a missing divider gives "Missing required view with ID: " followed by
            // the full resource name of that id.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        throw new NullPointerException("parent");
    }
}
