/*
 * Binds a navigation item layout. inflate adds the layout into the given parent, finds the icon,
 * badge and title views, and returns them in a holder whose root is the parent. A null parent or
 * any missing view raises NullPointerException.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class NavigationItemBinding implements onPostExecute {
    private final View rootView;
    public final ImageView iconView;
    public final TextView notificationBadge;
    public final TextView titleView;

    private NavigationItemBinding(View rootView, ImageView iconView, TextView notificationBadge, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.notificationBadge = notificationBadge;
        this.titleView = titleView;
    }

    /**
     * The parent is required because the layout is attached into it and it becomes the root. i
     * holds the id of the lookup in progress, so when a lookup returns null the message names that
     * view's resource name. The chained checks stop at the first missing view.
     */
    public static NavigationItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int i;
        if (parent != null) {
            inflater.inflate(it.prima.R.layout.navigation_item_view, parent);
            i = it.prima.R.id.iconView;
            ImageView imageView = (ImageView) ViewFinder.extraCallback(parent, it.prima.R.id.iconView);
            TextView badgeView;
            TextView titleTextView;
            if (imageView != null && (badgeView = (TextView) ViewFinder.extraCallback(parent, (i = it.prima.R.id.notificationBadge))) != null && (titleTextView = (TextView) ViewFinder.extraCallback(parent, (i = it.prima.R.id.titleView))) != null) {
                return new NavigationItemBinding(parent, imageView, badgeView, titleTextView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(i)));
        }
        // A null parent fails here, before any inflation.
        throw new NullPointerException("parent");
    }

    @Override
    public final View onActivityLayout() {
        return rootView;
    }
}
