/*
 * Binds the compensation type explanation layout. inflate merges the layout into a required
 * parent, finds three TextViews by ID and wraps them with the parent as root. A null parent or any
 * missing view throws a NullPointerException instead of returning a partial binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.prima.R;

public final class CompensationTypeExplanationBinding implements onPostExecute {

    public final TextView companiesTextView;

    private final View root;

    public final TextView issuingCompaniesDescription2View;

    private TextView issuingCompaniesDescription1View;

    /**
     * Private, so instances come only from inflate, after all three views have been found
     * non-null.
     */
    private CompensationTypeExplanationBinding(View view, TextView textView, TextView textView2, TextView textView3) {
        this.root = view;
        this.companiesTextView = textView;

        this.issuingCompaniesDescription1View = textView2;

        this.issuingCompaniesDescription2View = textView3;
    }

    @Override
    public final View onActivityLayout() {
        // Returns the parent given to inflate, not a separately inflated view.
        return this.root;
    }

    public static CompensationTypeExplanationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // This two-argument inflate attaches the layout to parent, which is why the ID lookups
            // below search within parent.
            inflater.inflate(R.layout.view_compensation_type_explanation, parent);
            // i is set to each ID just before its lookup, so the exception below names the first
            // view not found; if issuingCompaniesDescription1View is absent, i holds that ID when
            // the checks fall through.
            int i = R.id.companiesTextView;
            TextView textView = (TextView) H3.extraCallback(parent, R.id.companiesTextView);
            if (textView != null) {
                i = R.id.issuingCompaniesDescription1View;
                TextView textView2 = (TextView) H3.extraCallback(parent, R.id.issuingCompaniesDescription1View);
                if (textView2 != null) {
                    i = R.id.issuingCompaniesDescription2View;
                    TextView textView3 = (TextView) H3.extraCallback(parent, R.id.issuingCompaniesDescription2View);
                    if (textView3 != null) {
                        return new CompensationTypeExplanationBinding(parent, textView, textView2, textView3);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}
