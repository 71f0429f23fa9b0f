/*
 * Binds the plate-number layout. bind finds its three named children by resource ID and, if all
 * are present, wraps them together with the root, which is cast to ConstraintLayout and stored as
 * both the private root and the public layout field.
 */
package app;

import android.view.View;
import android.widget.TextView;

import it.prima.R;

public final class PlateNumberBinding implements LayoutBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final TextView mgmTextView;
    private TextView plateNumberLabel;
    public final it.prima.ui.widget.TextField plateNumberTextField;

    /**
     * The layout parameter comes last, so bind passes the cast root in both the first and the last
     * position.
     */
    private PlateNumberBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, TextView mgmTextView, TextView plateNumberLabel, it.prima.ui.widget.TextField plateNumberTextField, androidx.constraintlayout.widget.ConstraintLayout layout ) {
        this.rootView = rootView;
        this.mgmTextView = mgmTextView;
        this.plateNumberLabel = plateNumberLabel;
        this.plateNumberTextField = plateNumberTextField;
        this.layout = layout;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }

    /**
     * The root is cast only at the end, after all three lookups succeed, so a missing child is
     * reported before a wrong root type would raise ClassCastException.
     */
    public static PlateNumberBinding bind(View rootView) {
        int viewId;

        missingId: {
            viewId = R.id.mgmTextView;
            TextView mgmTextView = (TextView) ViewFinder.findChildView(rootView, viewId);
            if (mgmTextView == null) {
                break missingId;
            }

            viewId = R.id.plateNumberLabel;
            TextView plateNumberLabel = (TextView) ViewFinder.findChildView(rootView, viewId);
            if (plateNumberLabel == null) {
                break missingId;
            }

            viewId = R.id.plateNumberTextField;
            it.prima.ui.widget.TextField plateNumberTextField = (it.prima.ui.widget.TextField) ViewFinder.findChildView(rootView, viewId);
            if (plateNumberTextField == null) {
                break missingId;
            }

            return new PlateNumberBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, mgmTextView, plateNumberLabel, plateNumberTextField, (androidx.constraintlayout.widget.ConstraintLayout) rootView);
        }

        // viewId still holds the ID assigned just before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
