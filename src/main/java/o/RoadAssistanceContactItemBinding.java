/*
 * Inflates the item_road_assistance_contact layout and binds its image, subtitle and title views,
 * then exposes the ConstraintLayout root through getRoot.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class RoadAssistanceContactItemBinding implements ViewBinding {
    public final ImageView imageView;
    /**
     * Unlike the other fields, root is the inflated view itself, cast to ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final TextView subtitleTextView;
    public final TextView titleTextView;

    private RoadAssistanceContactItemBinding(final androidx.constraintlayout.widget.ConstraintLayout root, final ImageView imageView, final TextView subtitleTextView, final TextView titleTextView) {
        this.root = root;
        this.imageView = imageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup when b is set; the parent
     * supplies layout params. A missing child throws NullPointerException naming its ID.
     */
    public static RoadAssistanceContactItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View view = layoutInflater.inflate(it.prima.R.layout.item_road_assistance_contact, viewGroup, false);
        // The view is attached before the child checks run, so when a child is missing it stays
        // added to viewGroup while the exception propagates. viewGroup must be non-null whenever b
        // is true.
        if (b) {
            viewGroup.addView(view);
        }
        // n follows the ID being looked up, so the final message names the first absent one; for
        // example, subtitleTextView when imageView is found but the subtitle is not.
        int n = it.prima.R.id.imageView;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, it.prima.R.id.imageView);
        if (imageView != null) {
            n = it.prima.R.id.subtitleTextView;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, it.prima.R.id.subtitleTextView);
            if (textView != null) {
                n = it.prima.R.id.titleTextView;
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, it.prima.R.id.titleTextView);
                if (textView2 != null) {
                    // A root of any other type throws ClassCastException here rather than the
                    // missing-view error.
                    return new RoadAssistanceContactItemBinding((androidx.constraintlayout.widget.ConstraintLayout)view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return (View)this.root;
    }
}
