/*
 * View binding for the item_guarantee_content layout. inflate builds the root view, looks up each
 * required child by ID in a fixed order, and wraps them all in one object. Callers fill the
 * guarantee's icon, name and prices through the public fields. onActivityLayout returns the root
 * ConstraintLayout. The lookups stop at the first missing child, and that child's resource name
 * goes into the thrown exception.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;

public final class GuaranteeContentBinding implements onPostExecute {
    public final ConstraintLayout rootView;
    /**
     * These fields are not exposed to callers, but inflate still requires each of them to exist.
     */
    private ImageView arrowView;
    private View dividerView;
    public final ImageView guaranteeIcon;
    public final TextView guaranteeNameView;
    public final TextView guaranteePriceInAdditionView;
    public final TextView guaranteePriceView;
    private Barrier infoViewsTopBarrier;
    public final ImageView riparaPrimaView;

    private GuaranteeContentBinding(ConstraintLayout rootView, ImageView arrowView, View dividerView, ImageView guaranteeIcon, TextView guaranteeNameView, TextView guaranteePriceInAdditionView, TextView guaranteePriceView, Barrier infoViewsTopBarrier, ImageView riparaPrimaView) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.dividerView = dividerView;
        this.guaranteeIcon = guaranteeIcon;
        this.guaranteeNameView = guaranteeNameView;
        this.guaranteePriceInAdditionView = guaranteePriceInAdditionView;
        this.guaranteePriceView = guaranteePriceView;
        this.infoViewsTopBarrier = infoViewsTopBarrier;
        this.riparaPrimaView = riparaPrimaView;
    }

    @Override
    public final View onActivityLayout() {
        return this.rootView;
    }

    /**
     * The root is attached to parent only when attachToParent is set, and every listed child must
     * exist or this throws.
     */
    public static GuaranteeContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so that inflate returns the root itself
        // rather than the parent. The root is then added by hand below when requested.
        View root = inflater.inflate(R.layout.item_guarantee_content, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // i holds the ID currently being looked up. When a lookup fails, i still holds that ID,
        // and it names the missing view. For example, if arrowView and dividerView are found but
        // guaranteeIcon is not, i is R.id.guaranteeIcon when control falls through to the throw.
        int i = R.id.arrowView;
        ImageView arrowView = (ImageView) ViewFinder.findChildViewById(root, R.id.arrowView);
        if (arrowView != null) {
            i = R.id.dividerView;
            View dividerView = ViewFinder.findChildViewById(root, R.id.dividerView);
            if (dividerView != null) {
                i = R.id.guaranteeIcon;
                ImageView guaranteeIcon = (ImageView) ViewFinder.findChildViewById(root, R.id.guaranteeIcon);
                if (guaranteeIcon != null) {
                    i = R.id.guaranteeNameView;
                    TextView guaranteeNameView = (TextView) ViewFinder.findChildViewById(root, R.id.guaranteeNameView);
                    if (guaranteeNameView != null) {
                        i = R.id.guaranteePriceInAdditionView;
                        TextView guaranteePriceInAdditionView = (TextView) ViewFinder.findChildViewById(root, R.id.guaranteePriceInAdditionView);
                        if (guaranteePriceInAdditionView != null) {
                            i = R.id.guaranteePriceView;
                            TextView guaranteePriceView = (TextView) ViewFinder.findChildViewById(root, R.id.guaranteePriceView);
                            if (guaranteePriceView != null) {
                                i = R.id.infoViewsTopBarrier;
                                Barrier infoViewsTopBarrier = (Barrier) ViewFinder.findChildViewById(root, R.id.infoViewsTopBarrier);
                                if (infoViewsTopBarrier != null) {
                                    i = R.id.riparaPrimaView;
                                    ImageView riparaPrimaView = (ImageView) ViewFinder.findChildViewById(root, R.id.riparaPrimaView);
                                    if (riparaPrimaView != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top-level view must be one.
                                        return new GuaranteeContentBinding((ConstraintLayout) root, arrowView, dividerView, guaranteeIcon, guaranteeNameView, guaranteePriceInAdditionView, guaranteePriceView, infoViewsTopBarrier, riparaPrimaView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is only reached when a lookup returned null. By then the root may already
        // have been added to parent.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
