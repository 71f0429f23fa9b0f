/*
 * Binds the picker layout's views into typed fields. bind looks up each child view by its resource
 * id in a fixed order. It builds the binding only when all seven are found, and otherwise throws a
 * NullPointerException naming the first missing id. The root view must be a ConstraintLayout and
 * is exposed through onActivityLayout.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class PickerBinding implements onPostExecute {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final TextView cameraPickerButton;
    public final TextView descriptionText;
    public final TextView galleryPickerButton;
    public final TextView pdfPickerButton;
    public final androidx.constraintlayout.widget.Group pdfPickerGroup;
    /**
     * The divider is checked in bind but kept private, so callers cannot reach it through the
     * binding.
     */
    private View pdfPickerDivider;
    public final TextView titleText;

    private PickerBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view, androidx.constraintlayout.widget.Group group, TextView textView5) {
        this.rootView = constraintLayout;
        this.cameraPickerButton = textView;
        this.descriptionText = textView2;
        this.galleryPickerButton = textView3;
        this.pdfPickerButton = textView4;
        this.pdfPickerDivider = view;
        this.pdfPickerGroup = group;
        this.titleText = textView5;
    }

    @Override // o.onPostExecute
    public final View onActivityLayout() {
        return this.rootView;
    }

    public static PickerBinding bind(View view) {
        // i always holds the id of the view currently being looked up, so the exception below
        // names exactly the first one missing.
        int i = it.prima.R.id.cameraPickerButton;
        TextView textView = (TextView) H3.extraCallback(view, it.prima.R.id.cameraPickerButton);
        if (textView != null) {
            // descriptionText is bound from the id description, not from a matching field name.
            i = it.prima.R.id.description;
            TextView textView2 = (TextView) H3.extraCallback(view, it.prima.R.id.description);
            if (textView2 != null) {
                i = it.prima.R.id.galleryPickerButton;
                TextView textView3 = (TextView) H3.extraCallback(view, it.prima.R.id.galleryPickerButton);
                if (textView3 != null) {
                    i = it.prima.R.id.pdfPickerButton;
                    TextView textView4 = (TextView) H3.extraCallback(view, it.prima.R.id.pdfPickerButton);
                    if (textView4 != null) {
                        i = it.prima.R.id.pdfPickerDivider;
                        View divider = H3.extraCallback(view, it.prima.R.id.pdfPickerDivider);
                        if (divider != null) {
                            i = it.prima.R.id.pdfPickerGroup;
                            androidx.constraintlayout.widget.Group group = (androidx.constraintlayout.widget.Group) H3.extraCallback(view, it.prima.R.id.pdfPickerGroup);
                            if (group != null) {
                                // titleText is bound from the id title.
                                i = it.prima.R.id.title;
                                TextView textView5 = (TextView) H3.extraCallback(view, it.prima.R.id.title);
                                if (textView5 != null) {
                                    // Casting the root to ConstraintLayout throws a
                                    // ClassCastException if the layout root is of another type.
                                    return new PickerBinding((androidx.constraintlayout.widget.ConstraintLayout) view, textView, textView2, textView3, textView4, divider, group, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the gallery button is absent, i still holds galleryPickerButton and its
        // resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
