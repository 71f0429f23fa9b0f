/*
 * Binds the standalone quote preview layout to typed fields. inflate builds the view tree without
 * a parent, then looks up fourteen child views by ID, one after another in alphabetical order of
 * their ID names, and hands them with the root to the private constructor. The first lookup that
 * returns null stops the chain, and inflate throws a NullPointerException naming that ID, so a
 * binding is returned only when all fourteen views exist. Callers read the public fields. The
 * headers, dividers, title, scroll view and price shadow are held in private fields that nothing
 * outside the class can read.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import it.prima.feature.quotation.QuotationPriceView;

public final class ActivityHomeStandaloneQuotePreviewBinding implements LayoutBinding {
    public final ConstraintLayout rootView;

    public final TextView coverageTextView;

    public final TextView descriptionTextView;

    public final TextView guaranteeName;

    /**
     * A ConstraintLayout Group is not drawn itself but applies its visibility to the views it
     * references, so toggling it shows or hides them together.
     */
    public final Group iconAndOptionsDescriptionGroup;

    public final TextView optionsDescriptionTextView;

    public final QuotationPriceView priceView;

    public final Toolbar toolbar;

    /**
     * The private fields below are stored by the constructor and have no getter. inflate still
     * fails if any of them is absent from the layout.
     */
    private View divider1;

    private TextView title;

    private View divider2;

    private TextView coverageHeader;

    private TextView descriptionHeader;

    private NestedScrollView scrollView;

    private View priceViewShadow;

    /**
     * Parameters follow the alphabetical order of the lookups in inflate, not the order of the
     * field declarations, so a call must match this signature position by position.
     */
    private ActivityHomeStandaloneQuotePreviewBinding(ConstraintLayout rootView, TextView coverageHeader,
            TextView coverageTextView, TextView descriptionHeader, TextView descriptionTextView, View divider1,
            View divider2, TextView guaranteeName, Group iconAndOptionsDescriptionGroup,
            TextView optionsDescriptionTextView, QuotationPriceView priceView, View priceViewShadow,
            NestedScrollView scrollView, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.coverageHeader = coverageHeader;
        this.coverageTextView = coverageTextView;
        this.descriptionHeader = descriptionHeader;
        this.descriptionTextView = descriptionTextView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.guaranteeName = guaranteeName;
        this.iconAndOptionsDescriptionGroup = iconAndOptionsDescriptionGroup;
        this.optionsDescriptionTextView = optionsDescriptionTextView;
        this.priceView = priceView;
        this.priceViewShadow = priceViewShadow;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
    }

    public static ActivityHomeStandaloneQuotePreviewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params derived from a
        // parent.
        View root = inflater.inflate(it.prima.R.layout.activity_home_standalone_quote_preview, null, false);
        // i tracks the ID being looked up. After any failed check the nested ifs all fall through
        // with i unchanged, so the throw reports exactly that ID. For example, if divider2 is
        // missing, coverageHeader through divider1 succeed, i is R.id.divider2, and the message
        // names divider2.
        int i = it.prima.R.id.coverageHeader;
        TextView coverageHeader = (TextView) ViewLookup.findChildViewById(root, i);
        if (coverageHeader!=null) {
            i = it.prima.R.id.coverageTextView;
            TextView coverageTextView = (TextView) ViewLookup.findChildViewById(root, i);
            if (coverageTextView!=null) {
                i = it.prima.R.id.descriptionHeader;
                TextView descriptionHeader = (TextView) ViewLookup.findChildViewById(root, i);
                if (descriptionHeader!=null) {
                    i = it.prima.R.id.descriptionTextView;
                    TextView descriptionTextView = (TextView) ViewLookup.findChildViewById(root, i);
                    if (descriptionTextView!=null) {
                        i = it.prima.R.id.divider1;
                        // Dividers are fetched as a plain View with no cast, so any view type
                        // under these IDs is accepted.
                        View divider1 = ViewLookup.findChildViewById(root, i);
                        if (divider1!=null) {
                            i = it.prima.R.id.divider2;
                            View divider2 = ViewLookup.findChildViewById(root, i);
                            if (divider2!=null) {
                                i = it.prima.R.id.guaranteeName;
                                TextView guaranteeName = (TextView) ViewLookup.findChildViewById(root, i);
                                if (guaranteeName!=null) {
                                    i = it.prima.R.id.iconAndOptionsDescriptionGroup;
                                    // Casting to Group requires the layout to declare a Group
                                    // under this ID. Any other type throws ClassCastException
                                    // here, not the missing-view error.
                                    Group iconAndOptionsDescriptionGroup = (Group) ViewLookup.findChildViewById(root, i);
                                    if (iconAndOptionsDescriptionGroup!=null) {
                                        i = it.prima.R.id.optionsDescriptionTextView;
                                        TextView optionsDescriptionTextView = (TextView) ViewLookup.findChildViewById(root, i);
                                        if (optionsDescriptionTextView!=null) {
                                            i = it.prima.R.id.priceView;
                                            QuotationPriceView priceView = (QuotationPriceView) ViewLookup.findChildViewById(root, i);
                                            if (priceView!=null) {
                                                i = it.prima.R.id.priceViewShadow;
                                                View priceViewShadow = ViewLookup.findChildViewById(root, i);
                                                if (priceViewShadow!=null) {
                                                    i = it.prima.R.id.scrollView;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(root, i);
                                                    if (scrollView!=null) {
                                                        i = it.prima.R.id.title;
                                                        TextView title = (TextView) ViewLookup.findChildViewById(root, i);
                                                        if (title!=null) {
                                                            i = it.prima.R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(root, i);
                                                            if (toolbar!=null) {
                                                                // The root is cast, not looked up. If the layout's
                                                                // top element is not a ConstraintLayout, this throws
                                                                // ClassCastException after all fourteen lookups have
                                                                // passed.
                                                                return new ActivityHomeStandaloneQuotePreviewBinding(
                                                                        (ConstraintLayout) root, coverageHeader,
                                                                        coverageTextView, descriptionHeader,
                                                                        descriptionTextView, divider1, divider2,
                                                                        guaranteeName, iconAndOptionsDescriptionGroup,
                                                                        optionsDescriptionTextView, priceView,
                                                                        priceViewShadow, scrollView, title, toolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only by falling through a failed null check. The numeric ID in i is
        // turned into its resource name for the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout that inflate produced, typed here as a plain View.
        return rootView;
    }
}
