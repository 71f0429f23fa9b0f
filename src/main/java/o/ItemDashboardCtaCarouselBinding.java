/*
 * Inflates the carousel item layout, whose top view is itself a DashboardCallToActionView, and
 * wraps it so root and carousel both refer to that one view, which getRoot returns.
 */
package o;

public final class ItemDashboardCtaCarouselBinding implements LayoutBinding {
    private it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView carousel;
    public final it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView root;

    private ItemDashboardCtaCarouselBinding(it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView rootView, it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView carouselView) {
        this.root = rootView;
        this.carousel = carouselView;
    }

    /**
     * Inflates with attachToRoot false, so viewGroup only shapes the layout params and the caller
     * must attach the returned root. The cast fails with ClassCastException if the layout's top
     * view is another type.
     */
    public static o.ItemDashboardCtaCarouselBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        android.view.View view = layoutInflater.inflate(it.prima.R.layout.item_dashboard_cta_carousel, viewGroup, false);
        if (view != null) {
            it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView view2 = (it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView) view;
            return new o.ItemDashboardCtaCarouselBinding(view2, view2);
        }
        throw new java.lang.NullPointerException("rootView");
    }

    @Override // o.LayoutBinding
    public android.view.View getRoot() {
        return this.root;
    }
}
