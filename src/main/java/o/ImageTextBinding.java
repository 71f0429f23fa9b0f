/*
 * Inflates the header form layout into parent and binds its icon ImageView and message TextView,
 * with parent as the binding root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import it.prima.R;

public final class ImageTextBinding implements ViewBinding {
    private final View root;

    public final ImageView icon;

    public final TextView message;

    private ImageTextBinding(final View root, final ImageView icon, final TextView message) {
        this.root = root;
        this.icon = icon;
        this.message = message;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ImageTextBinding inflate(final LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.form_view_header, parent);
        // Tracking the ID under lookup lets the failure name the first missing view: a missing
        // iconView is reported even if messageView is also absent.
        int id = R.id.iconView;
        View view = ViewFinder.findView(parent, R.id.iconView);
        if (view != null) {
            ImageView icon = (ImageView) view;

            id = R.id.messageView;
            view = ViewFinder.findView(parent, R.id.messageView);
            if (view != null) {
                TextView message = (TextView) view;
                return new ImageTextBinding(parent, icon, message);
            }
        }

        // Reports the missing view by its resource name instead of returning a partial binding.
        String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
