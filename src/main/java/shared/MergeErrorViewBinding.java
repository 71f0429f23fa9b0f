/*
 * View binding for an error-view merge layout with a title, a description, an image and a retry
 * button. inflate merges the layout into the required parent and then looks up the four views in a
 * fixed order: description, image, retry button, title. It builds the binding with the parent as
 * root. The first failed lookup stops the chain and throws a NullPointerException carrying that
 * view's resource name.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeErrorViewBinding implements ViewBinding {

    public final TextView description;

    public final ImageView image;

    private final View rootView;

    public final Button retryButton;

    public final TextView title;

    private MergeErrorViewBinding(View rootView, TextView description, ImageView image, Button retryButton, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.retryButton = retryButton;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MergeErrorViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Passing the parent as root attaches the merged children to viewGroup, so every lookup
        // searches viewGroup.
        layoutInflater.inflate(it.prima.R.layout.merge_error_view, viewGroup);
        // Id of the view looked up last, reported when it is missing
        int missingId = it.prima.R.id.description;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(viewGroup, it.prima.R.id.description);
        if (descriptionView != null) {
            missingId = it.prima.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewGroup, it.prima.R.id.image);
            if (imageView != null) {
                missingId = it.prima.R.id.retryButton;
                Button button = (Button) ViewBindings.findChildViewById(viewGroup, it.prima.R.id.retryButton);
                if (button != null) {
                    // For example, if the image is present but retryButton is absent, missingId
                    // holds retryButton's id when the throw is reached, and title is never looked
                    // up.
                    missingId = it.prima.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(viewGroup, it.prima.R.id.title);
                    if (titleView != null) {
                        return new MergeErrorViewBinding(viewGroup, descriptionView, imageView, button, titleView);
                    }
                }
            }
        }
        // The full resource name makes the failing view identifiable in the exception message.
        String resourceName = viewGroup.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
