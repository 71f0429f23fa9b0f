/*
 * Holds typed references to the dashboard screen's views, found once in a hierarchy that is
 * already inflated and whose top view is a DashboardSwipeRefreshLayout. The static bind method
 * looks up each required child by resource id in a fixed order. It stops at the first id it cannot
 * find and throws a NullPointerException that names it, and it calls the private constructor only
 * when every lookup succeeds. Callers then read the public final fields, and getRoot returns the
 * same swipe-refresh view that bind received. Nothing here inflates a layout, so the view given to
 * bind must already contain every id it checks.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import it.prima.feature.dashboard.DashboardSwipeRefreshLayout;
import it.prima.feature.dashboard.DashboardTabLayout;
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingCollectionView;
import it.prima.ui.widget.ErrorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements the androidx ViewBinding contract, so generic code can reach the root through
 * getRoot; the constructor sets every field once, and every field except rootView is final.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * Same object as swipeRefresh: bind passes the cast root view into both constructor slots, so
     * the binding's root is the refresh layout itself, not an inner container.
     */
    private final DashboardSwipeRefreshLayout root;
    /**
     * Found under the anchorForSnackbar id and typed only as View, so any widget type with that id
     * satisfies the lookup without a cast.
     */
    public final View snackbarAnchor;
    public final AppBarLayout appBar;
    /**
     * Found under callToActionsViewPager, one of two ViewPager2 fields; the other, productsPager,
     * comes from the viewPager id.
     */
    public final ViewPager2 callToActionPager;
    public final LinearLayout contentLayout;
    public final CoordinatorLayout coordinator;
    /**
     * Found under the emptyView id, while the field named emptyView below is found under
     * emptyViewContainer, so field names and layout ids cross here.
     */
    public final ComposeView emptyContent;
    public final NestedScrollView emptyView;
    public final ErrorView errorView;
    public final ExtendedFloatingActionButton fab;
    /**
     * Found under the offline id; vehicleTitle below comes from pagerHeader and loadingView from
     * progress, so field names differ from layout ids.
     */
    public final TextView offlineBarLayout;
    public final TextView vehicleTitle;

    public final ProgressBar loadingView;
    public final RoadAssistanceGeoTrackingCollectionView roadAssistanceTracking;
    /**
     * Found by lookup under the rootView id as a FrameLayout inside the hierarchy, unlike root,
     * which is the view passed to bind; it is the only non-final field.
     */
    private FrameLayout rootView;
    public final DashboardSwipeRefreshLayout swipeRefresh;
    public final DashboardTabLayout tabLayout;
    public final ViewPager2 productsPager;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Arguments map to fields by position, and several share a type (two ViewPager2, two TextView,
     * two DashboardSwipeRefreshLayout), so reordering either list still compiles but binds the
     * wrong views.
     */
    private DashboardBinding(DashboardSwipeRefreshLayout dashboardSwipeRefreshLayout, View view, AppBarLayout appBarLayout2, ViewPager2 viewPager22, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, ComposeView composeView, NestedScrollView nestedScrollView, ErrorView errorView2, ExtendedFloatingActionButton extendedFloatingActionButton, TextView textView, TextView textView2, ProgressBar progressBar, RoadAssistanceGeoTrackingCollectionView roadAssistanceGeoTrackingCollectionView2, FrameLayout frameLayout, DashboardSwipeRefreshLayout dashboardSwipeRefreshLayout2, DashboardTabLayout dashboardTabLayout, ViewPager2 viewPager23) {
        this.root = dashboardSwipeRefreshLayout;
        this.snackbarAnchor = view;
        this.appBar = appBarLayout2;
        this.callToActionPager = viewPager22;
        this.contentLayout = linearLayout;
        this.coordinator = coordinatorLayout;
        this.emptyContent = composeView;
        this.emptyView = nestedScrollView;
        this.errorView = errorView2;
        this.fab = extendedFloatingActionButton;
        this.offlineBarLayout = textView;
        this.vehicleTitle = textView2;
        this.loadingView = progressBar;
        this.roadAssistanceTracking = roadAssistanceGeoTrackingCollectionView2;
        this.rootView = frameLayout;
        this.swipeRefresh = dashboardSwipeRefreshLayout2;
        this.tabLayout = dashboardTabLayout;
        this.productsPager = viewPager23;
    }

    /**
     * Resolves sixteen child ids with ViewBindings.findChildViewById, which searches the children
     * of view and returns null when none matches. Each result is checked before the next lookup,
     * so later ids are not searched once one is missing.
     */
    public static o.DashboardBinding bind(android.view.View view) {
        // i is set to each id just before it is searched, so when the chain falls through to the
        // throw, it names the first missing view. Example: if anchorForSnackbar, appBarLayout and
        // callToActionsViewPager are found but contentLayout is not, i equals R.id.contentLayout
        // and the message names that resource.
        int i = it.prima.R.id.anchorForSnackbar;
        android.view.View findChildViewById = ViewBindings.findChildViewById(view, it.prima.R.id.anchorForSnackbar);
        if (findChildViewById != null) {
            i = it.prima.R.id.appBarLayout;
            AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, it.prima.R.id.appBarLayout);
            if (appBarLayout2 != null) {
                i = it.prima.R.id.callToActionsViewPager;
                ViewPager2 viewPager22 = (ViewPager2) ViewBindings.findChildViewById(view, it.prima.R.id.callToActionsViewPager);
                if (viewPager22 != null) {
                    i = it.prima.R.id.contentLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, it.prima.R.id.contentLayout);
                    if (linearLayout != null) {
                        i = it.prima.R.id.coordinator;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, it.prima.R.id.coordinator);
                        if (coordinatorLayout != null) {
                            i = it.prima.R.id.emptyView;
                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, it.prima.R.id.emptyView);
                            if (composeView != null) {
                                i = it.prima.R.id.emptyViewContainer;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, it.prima.R.id.emptyViewContainer);
                                if (nestedScrollView != null) {
                                    i = it.prima.R.id.errorView;
                                    ErrorView errorView2 = (ErrorView) ViewBindings.findChildViewById(view, it.prima.R.id.errorView);
                                    if (errorView2 != null) {
                                        i = it.prima.R.id.fab;
                                        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, it.prima.R.id.fab);
                                        if (extendedFloatingActionButton != null) {
                                            i = it.prima.R.id.offline;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, it.prima.R.id.offline);
                                            if (textView != null) {
                                                i = it.prima.R.id.pagerHeader;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, it.prima.R.id.pagerHeader);
                                                if (textView2 != null) {
                                                    i = it.prima.R.id.progress;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, it.prima.R.id.progress);
                                                    if (progressBar != null) {
                                                        i = it.prima.R.id.roadAssistanceGeoTrackingCollectionView;
                                                        RoadAssistanceGeoTrackingCollectionView roadAssistanceGeoTrackingCollectionView2 = (RoadAssistanceGeoTrackingCollectionView) ViewBindings.findChildViewById(view, it.prima.R.id.roadAssistanceGeoTrackingCollectionView);
                                                        if (roadAssistanceGeoTrackingCollectionView2 != null) {
                                                            i = it.prima.R.id.rootView;
                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, it.prima.R.id.rootView);
                                                            if (frameLayout != null) {
                                                                // The root is cast, not looked up, because it is the
                                                                // view passed in. A top view of another type fails
                                                                // here with ClassCastException rather than the
                                                                // NullPointerException below, and only after the
                                                                // fourteen earlier ids have been found.
                                                                DashboardSwipeRefreshLayout dashboardSwipeRefreshLayout = (DashboardSwipeRefreshLayout) view;
                                                                i = it.prima.R.id.tabLayout;
                                                                DashboardTabLayout dashboardTabLayout = (DashboardTabLayout) ViewBindings.findChildViewById(view, it.prima.R.id.tabLayout);
                                                                if (dashboardTabLayout != null) {
                                                                    i = it.prima.R.id.viewPager;
                                                                    ViewPager2 viewPager23 = (ViewPager2) ViewBindings.findChildViewById(view, it.prima.R.id.viewPager);
                                                                    if (viewPager23 != null) {
                                                                        // The same dashboardSwipeRefreshLayout is passed as
                                                                        // the first and sixteenth argument, filling both
                                                                        // root and swipeRefresh.
                                                                        return new o.DashboardBinding(dashboardSwipeRefreshLayout, findChildViewById, appBarLayout2, viewPager22, linearLayout, coordinatorLayout, composeView, nestedScrollView, errorView2, extendedFloatingActionButton, textView, textView2, progressBar, roadAssistanceGeoTrackingCollectionView2, frameLayout, dashboardSwipeRefreshLayout, dashboardTabLayout, viewPager23);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the int id into its full
        // package:type/entry name for the message. Because it is an unchecked exception, a missing
        // id fails at bind time unless the caller catches it.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public android.view.View getRoot() {
        // Returns the swipe-refresh layout passed to bind, so attaching or detaching this view
        // moves the whole dashboard hierarchy.
        return this.root;
    }
}
