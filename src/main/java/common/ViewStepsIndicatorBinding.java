/*
 * Inflates the steps indicator layout directly into the given parent and binds its car image,
 * progress bar and steps text. The parent serves as the root. A null parent is rejected, and the
 * first missing child stops binding with an exception naming its resource.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.prima.R;

public final class ViewStepsIndicatorBinding implements ViewBinding {
    public final ImageView carView;
    private final View rootView;
    public final ProgressBar progressView;
    public final TextView stepsView;

    private ViewStepsIndicatorBinding(View view, ImageView imageView, ProgressBar progressBar, TextView textView) {
        this.rootView = view;
        this.carView = imageView;
        this.progressView = progressBar;
        this.stepsView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewStepsIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflating with a parent and no attach flag adds the inflated content to that parent.
            // This is why the children below are searched for inside viewGroup rather than in a
            // separate inflated view.
            layoutInflater.inflate(R.layout.view_steps_indicator, viewGroup);
            int i = R.id.carView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewGroup, R.id.carView);
            if (imageView != null) {
                // i moves to the next ID only after the previous lookup succeeds. On failure, the
                // throw below reports the ID of the view that was not found.
                int i2 = R.id.progressView;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewGroup, R.id.progressView);
                if (progressBar != null) {
                    int i3 = R.id.stepsTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.stepsTextView);
                    if (textView != null) {
                        // The parent becomes the binding root, so getRoot returns the caller's own
                        // view group rather than a new view.
                        return new ViewStepsIndicatorBinding(viewGroup, imageView, progressBar, textView);
                    }
                    i = i3;
                } else {
                    i = i2;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        // There is no inflate variant without a parent here, because the layout can only be added
        // into an existing group.
        throw new NullPointerException("parent");
    }
}
