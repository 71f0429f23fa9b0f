/*
 * Inflates the claim to-do list item layout and holds typed references to its views. inflate looks
 * up each required view in a fixed order, ending with the title, and builds the binding only when
 * all seven are found. getRoot then exposes the ConstraintLayout root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClaimToDoListItemBinding implements ViewBinder {

    public final TextView bodyTextView;

    public final TextView itemIndexTextView;

    public final ImageView leftIconImageView;

    /**
     * The three barriers are kept private and are not exposed like the text and icon views.
     */
    private Barrier leftItemBarrierBottom;

    private Barrier leftItemBarrierRight;

    private Barrier leftItemBarrierTop;

    public final ConstraintLayout rootLayout;

    public final TextView titleTextView;


    /**
     * The layout is inflated with attachToRoot false, so viewGroup supplies layout parameters; the
     * view is added to it when attachToParent is set, else the caller must add it.
     */
    public static ClaimToDoListItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = inflater.inflate(it.prima.R.layout.item_claim_to_do_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up, so when a lookup returns null the thrown message
        // names that first missing view, and the views after it are not checked.
        int i = it.prima.R.id.bodyTextView;
        TextView textView = (TextView) ViewFinder.find(inflate, it.prima.R.id.bodyTextView);
        if (textView != null) {
            i = it.prima.R.id.itemIndexTextView;
            TextView textView2 = (TextView) ViewFinder.find(inflate, it.prima.R.id.itemIndexTextView);
            if (textView2 != null) {
                i = it.prima.R.id.leftIconImageView;
                ImageView imageView = (ImageView) ViewFinder.find(inflate, it.prima.R.id.leftIconImageView);
                if (imageView != null) {
                    i = it.prima.R.id.leftItemBarrierBottom;
                    Barrier barrier = (Barrier) ViewFinder.find(inflate, it.prima.R.id.leftItemBarrierBottom);
                    if (barrier != null) {
                        i = it.prima.R.id.leftItemBarrierRight;
                        Barrier barrier2 = (Barrier) ViewFinder.find(inflate, it.prima.R.id.leftItemBarrierRight);
                        if (barrier2 != null) {
                            i = it.prima.R.id.leftItemBarrierTop;
                            Barrier barrier3 = (Barrier) ViewFinder.find(inflate, it.prima.R.id.leftItemBarrierTop);
                            if (barrier3 != null) {
                                i = it.prima.R.id.titleTextView;
                                TextView textView3 = (TextView) ViewFinder.find(inflate, it.prima.R.id.titleTextView);
                                if (textView3 != null) {
                                    // The inflated root is cast to ConstraintLayout, so a layout
                                    // with another root type throws ClassCastException.
                                    return new ClaimToDoListItemBinding((ConstraintLayout) inflate, textView, textView2, imageView, barrier, barrier2, barrier3, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message. When
        // attachToParent was true, the view has already been added to viewGroup before this is
        // thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Private: instances come only from inflate, after every view was found non-null.
     */
    private ClaimToDoListItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView, Barrier barrier, Barrier barrier2, Barrier barrier3, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.bodyTextView = textView;
        this.itemIndexTextView = textView2;
        this.leftIconImageView = imageView;
        this.leftItemBarrierBottom = barrier;
        this.leftItemBarrierRight = barrier2;
        this.leftItemBarrierTop = barrier3;
        this.titleTextView = textView3;
    }
}
