/*
 * Binds the guarantee card used in a quote. The layout is inflated, can be attached to a parent,
 * and nine children are looked up by id through the AndroidX ViewBindings helper into fields. The
 * lookups run one after another in a nested chain, and the first one that returns null ends the
 * chain with a NullPointerException carrying that id's resource name. Otherwise the private
 * constructor stores the card root and its children, and getRoot returns the card.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.prima.R;

public final class ItemQuoteGuaranteeBinding implements ViewBinding {
    public final ImageView addEditButton;

    public final TextView addedGuaranteeTextView;

    /**
     * bottomSpace is private and only stored, yet it is still required: a layout without it makes
     * inflate throw.
     */
    private Space bottomSpace;

    /**
     * Holds the inner ConstraintLayout found by id, which is distinct from rootView, the CardView
     * at the layout's root.
     */
    public final ConstraintLayout constraintLayout;

    public final ImageView guaranteeIconImageView;

    public final TextView guaranteeNameAndPriceTextView;

    public final TextView incompatibleGuaranteesTextView;

    public final TextView parentGuaranteesTextView;

    public final TextView riparaPrimaIncludedTextView;

    public final CardView rootView;

    /**
     * The arguments follow the lookup order, which is alphabetical by id. Swapping two same-typed
     * arguments, such as two of the TextViews, would still compile but would bind the wrong views.
     */
    private ItemQuoteGuaranteeBinding(CardView cardView, ImageView imageView, TextView textView, Space space, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = cardView;
        this.addEditButton = imageView;
        this.addedGuaranteeTextView = textView;
        this.bottomSpace = space;
        this.constraintLayout = constraintLayout;
        this.guaranteeIconImageView = imageView2;
        this.guaranteeNameAndPriceTextView = textView2;
        this.incompatibleGuaranteesTextView = textView3;
        this.parentGuaranteesTextView = textView4;
        this.riparaPrimaIncludedTextView = textView5;
    }

    /**
     * Each call creates a new view tree and a new binding; nothing is cached between calls.
     */
    public static ItemQuoteGuaranteeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so viewGroup only supplies layout params. The new
        // view is added to it below only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_quote_guarantee, viewGroup, false);
        // The card is added before any lookup, so with attachToParent true a failing lookup leaves
        // it already inside viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i is reassigned before each lookup so the thrown message names the id that failed. For
        // example, if only riparaPrimaIncludedTextView is missing, the eight earlier lookups pass
        // and the message names that last id.
        int i = R.id.addEditButton;
        // ViewBindings.findChildViewById searches the children of inflate, not inflate itself, so
        // the root card's own id cannot satisfy any of these lookups.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.addEditButton);
        if (imageView != null) {
            i = R.id.addedGuaranteeTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.addedGuaranteeTextView);
            if (textView != null) {
                i = R.id.bottomSpace;
                Space space = (Space) ViewBindings.findChildViewById(inflate, R.id.bottomSpace);
                if (space != null) {
                    i = R.id.constraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout);
                    if (constraintLayout != null) {
                        i = R.id.guaranteeIconImageView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.guaranteeIconImageView);
                        if (imageView2 != null) {
                            i = R.id.guaranteeNameAndPriceTextView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.guaranteeNameAndPriceTextView);
                            if (textView2 != null) {
                                i = R.id.incompatibleGuaranteesTextView;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.incompatibleGuaranteesTextView);
                                if (textView3 != null) {
                                    i = R.id.parentGuaranteesTextView;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.parentGuaranteesTextView);
                                    if (textView4 != null) {
                                        i = R.id.riparaPrimaIncludedTextView;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.riparaPrimaIncludedTextView);
                                        if (textView5 != null) {
                                            // The cast requires the layout root to be a CardView.
                                            return new ItemQuoteGuaranteeBinding((CardView) inflate, imageView, textView, space, constraintLayout, imageView2, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
