/*
 * Binds five text views of a merge layout that is inflated straight into a given parent, which
 * also serves as the root. inflate looks each view up in turn and builds the binding only once all
 * five are found. If any is missing, it throws a NullPointerException naming the first missing ID.
 * getRoot returns that parent, not a separate layout root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class GuaranteeDetailsBinding implements RootBinding {
    public final TextView affiliatedBodyShopsView;
    public final TextView riparaPrimaDetail1;
    public final TextView riparaPrimaDetail2;
    public final TextView riparaPrimaDetail3;
    /**
     * Held privately, unlike the other four views, so callers cannot reach it through the binding.
     */
    private TextView riparaPrimaDetailDescription;
    /**
     * The parent group passed to inflate, since a merge layout has no root of its own.
     */
    private final View rootView;

    /**
     * Only inflate calls this, after all five views are found.
     */
    private GuaranteeDetailsBinding(View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = view;
        this.affiliatedBodyShopsView = textView;
        this.riparaPrimaDetail1 = textView2;
        this.riparaPrimaDetail2 = textView3;
        this.riparaPrimaDetail3 = textView4;
        this.riparaPrimaDetailDescription = textView5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static GuaranteeDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A merge layout must attach to a parent, so a null parent is rejected with a
        // NullPointerException whose message is "parent".
        if (viewGroup != null) {
            layoutInflater.inflate(it.prima.R.layout.merge_ripara_prima_view_details, viewGroup);
            // i tracks the ID being looked up, so the error after the chain names the first view
            // not found; a missing riparaPrimaDetail2, for example, leaves i at that ID.
            int i = it.prima.R.id.affiliatedBodyShopsView;
            TextView textView = (TextView) ViewFinder.findViewById(viewGroup, it.prima.R.id.affiliatedBodyShopsView);
            if (textView != null) {
                i = it.prima.R.id.riparaPrimaDetail1;
                TextView textView2 = (TextView) ViewFinder.findViewById(viewGroup, it.prima.R.id.riparaPrimaDetail1);
                if (textView2 != null) {
                    i = it.prima.R.id.riparaPrimaDetail2;
                    TextView textView3 = (TextView) ViewFinder.findViewById(viewGroup, it.prima.R.id.riparaPrimaDetail2);
                    if (textView3 != null) {
                        i = it.prima.R.id.riparaPrimaDetail3;
                        TextView textView4 = (TextView) ViewFinder.findViewById(viewGroup, it.prima.R.id.riparaPrimaDetail3);
                        if (textView4 != null) {
                            i = it.prima.R.id.riparaPrimaDetailDescription;
                            TextView textView5 = (TextView) ViewFinder.findViewById(viewGroup, it.prima.R.id.riparaPrimaDetailDescription);
                            if (textView5 != null) {
                                return new GuaranteeDetailsBinding(viewGroup, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returns null; getResourceName turns the ID into its full
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}
