/*
 * Looks up the views of a date-picker layout under a given root and holds them as fields, failing
 * fast when a required one is absent. The static bind method is the only way to build an instance.
 * It finds each child by resource ID in a fixed order and casts the root itself to
 * ConstraintLayout. It then passes that root into the private constructor both as the root and as
 * the public layout field, and getRootView hands the same object back to callers.
 */
package app;

import android.view.View;
import android.widget.TextView;

import it.prima.R;

public final class DatePickerBinding implements LayoutBinding {

    public final it.prima.ui.widget.DatePickerField datePickerField;
    public final TextView legalPersonButton;
    private View legalPersonDividerBottom;
    private View legalPersonDividerTop;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    private TextView plateNumberLabel;
    public final TextView warningTextView;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private DatePickerBinding( androidx.constraintlayout.widget.ConstraintLayout rootView, it.prima.ui.widget.DatePickerField datePickerField, TextView legalPersonButton, View legalPersonDividerBottom, View legalPersonDividerTop, TextView plateNumberLabel, androidx.constraintlayout.widget.ConstraintLayout layout, TextView warningTextView ) {
        this.rootView = rootView;
        this.datePickerField = datePickerField;
        this.legalPersonButton = legalPersonButton;
        this.legalPersonDividerBottom = legalPersonDividerBottom;
        this.legalPersonDividerTop = legalPersonDividerTop;
        this.plateNumberLabel = plateNumberLabel;
        this.layout = layout;
        this.warningTextView = warningTextView;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }

    /**
     * Each lookup first stores its ID in viewId, so when a lookup returns null the break leaves
     * viewId naming the view that was missing; for example, a layout lacking legalPersonButton
     * ends with viewId equal to R.id.legalPersonButton.
     */
    public static DatePickerBinding bind(View rootView) {
        int viewId;

        missingId: {
            viewId = R.id.datePickerField;
            it.prima.ui.widget.DatePickerField datePickerField = (it.prima.ui.widget.DatePickerField) ViewFinder.findChildView(rootView, viewId);
            if (datePickerField == null) {
                break missingId;
            }

            viewId = R.id.legalPersonButton;
            TextView legalPersonButton = (TextView) ViewFinder.findChildView(rootView, viewId);
            if (legalPersonButton == null) {
                break missingId;
            }

            viewId = R.id.legalPersonDividerBottom;
            View legalPersonDividerBottom = ViewFinder.findChildView(rootView, viewId);
            if (legalPersonDividerBottom == null) {
                break missingId;
            }

            viewId = R.id.legalPersonDividerTop;
            View legalPersonDividerTop = ViewFinder.findChildView(rootView, viewId);
            if (legalPersonDividerTop == null) {
                break missingId;
            }

            viewId = R.id.plateNumberLabel;
            TextView plateNumberLabel = (TextView) ViewFinder.findChildView(rootView, viewId);
            if (plateNumberLabel == null) {
                break missingId;
            }

            // The root is cast only after the first five lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here, before warningTextView is searched.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            viewId = R.id.warningTextView;
            TextView warningTextView = (TextView) ViewFinder.findChildView(rootView, viewId);
            if (warningTextView == null) {
                break missingId;
            }

            return new DatePickerBinding(layout, datePickerField, legalPersonButton, legalPersonDividerBottom, legalPersonDividerTop, plateNumberLabel, layout, warningTextView);
        }

        // Reached only through a break; the message carries the resource name of the ID held in
        // viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
