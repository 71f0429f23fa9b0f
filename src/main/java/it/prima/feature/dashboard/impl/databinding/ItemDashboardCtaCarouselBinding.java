/*
 * inflate creates the call-to-action card, optionally adds it to the parent, and passes it to
 * bind. bind casts the card and exposes it both as the root and as ctaView, which are the same
 * object.
 */
package it.prima.feature.dashboard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import it.prima.R;
import it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView;

/**
 * View binding of item_dashboard_cta_carousel, whose root is the call-to-action card itself.
 */
public final class ItemDashboardCtaCarouselBinding implements ViewBinding {
    private final DashboardCallToActionView rootView;
    public final DashboardCallToActionView ctaView;

    private ItemDashboardCtaCarouselBinding(DashboardCallToActionView rootView) {
        this.rootView = rootView;
        this.ctaView = rootView;
    }

    @Override
    public DashboardCallToActionView getRoot() {
        return rootView;
    }

    public static ItemDashboardCtaCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the card itself is returned; it is added to the parent only when
        // asked, and in that case the parent must be non-null.
        View root = inflater.inflate(R.layout.item_dashboard_cta_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDashboardCtaCarouselBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails the cast with a ClassCastException.
        return new ItemDashboardCtaCarouselBinding((DashboardCallToActionView) rootView);
    }
}
