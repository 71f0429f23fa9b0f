/*
 * Wraps the inflated activity_home_save layout so that callers get typed references to its views.
 * inflate is the only way to build an instance. It inflates the layout without a parent, finds
 * each required child by ID in a fixed order, and passes them all to the private constructor. If
 * any lookup returns null, the whole call fails with a NullPointerException that names the missing
 * ID, so a returned binding holds a non-null reference in every field. getRoot hands back the
 * CoordinatorLayout at the top of the layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import it.prima.feature.guarantee.home.HomeGuaranteePackagesView;
import it.prima.feature.quotation.QuotationPriceView;
import it.prima.feature.quotation.hiddensaves.HideSaveView;
import it.prima.ui.detailheader.DetailHeaderView;

public final class ActivityHomeSaveBinding implements LayoutBinding {
    public final CoordinatorLayout rootView;

    public final Button changeGuaranteesBtn;

    public final NestedScrollView content;

    public final DetailHeaderView headerView;

    public final HideSaveView hideSaveView;

    public final LinearLayout linearLayout;

    public final HomeGuaranteePackagesView packagesView;

    public final View priceShadowView;

    public final QuotationPriceView priceView;

    /**
     * This is the same object as rootView, because inflate fills both from the layout root, so
     * either one can be used.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final TextView showData;

    public final Toolbar toolbar;

    /**
     * This field is private, so callers can't reach the app bar through the binding. inflate still
     * requires it, and a layout without it makes inflate throw.
     */
    private AppBarLayout appBar;

    private LinearLayout appBarScrollableLayout;

    /**
     * Only inflate calls this, and only after checking that every argument is non-null.
     */
    private ActivityHomeSaveBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            LinearLayout appBarScrollableLayout, Button changeGuaranteesBtn, NestedScrollView content,
            DetailHeaderView headerView, HideSaveView hideSaveView, LinearLayout linearLayout,
            HomeGuaranteePackagesView packagesView, View priceShadowView, QuotationPriceView priceView,
            CoordinatorLayout coordinatorLayout, TextView showData, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarScrollableLayout = appBarScrollableLayout;
        this.changeGuaranteesBtn = changeGuaranteesBtn;
        this.content = content;
        this.headerView = headerView;
        this.hideSaveView = hideSaveView;
        this.linearLayout = linearLayout;
        this.packagesView = packagesView;
        this.priceShadowView = priceShadowView;
        this.priceView = priceView;
        this.coordinatorLayout = coordinatorLayout;
        this.showData = showData;
        this.toolbar = toolbar;
    }

    public static ActivityHomeSaveBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false returns the root detached, and it gets
        // no layout params from a parent. The caller must place it.
        View root = inflater.inflate(it.prima.R.layout.activity_home_save, null, false);
        // i always holds the ID of the lookup in progress, so when a lookup returns null and the
        // nesting falls through, i still names the missing view. For example, if headerView is
        // absent, i equals R.id.headerView when the code reaches the throw.
        int i = it.prima.R.id.appBar;
        // Each cast assumes the layout declares that type for the ID. A different view type under
        // the same ID raises ClassCastException rather than the missing-view error.
        AppBarLayout appBar = (AppBarLayout) ViewLookup.findChildViewById(root, i);
        if (appBar!=null) {
            i = it.prima.R.id.appBarScrollableLayout;
            LinearLayout appBarScrollableLayout = (LinearLayout) ViewLookup.findChildViewById(root, i);
            if (appBarScrollableLayout!=null) {
                i = it.prima.R.id.changeGuaranteesBtn;
                Button changeGuaranteesBtn = (Button) ViewLookup.findChildViewById(root, i);
                if (changeGuaranteesBtn!=null) {
                    i = it.prima.R.id.content;
                    NestedScrollView content = (NestedScrollView) ViewLookup.findChildViewById(root, i);
                    if (content!=null) {
                        i = it.prima.R.id.headerView;
                        DetailHeaderView headerView = (DetailHeaderView) ViewLookup.findChildViewById(root, i);
                        if (headerView!=null) {
                            i = it.prima.R.id.hideSaveView;
                            HideSaveView hideSaveView = (HideSaveView) ViewLookup.findChildViewById(root, i);
                            if (hideSaveView!=null) {
                                i = it.prima.R.id.linearLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(root, i);
                                if (linearLayout!=null) {
                                    i = it.prima.R.id.packagesView;
                                    HomeGuaranteePackagesView packagesView = (HomeGuaranteePackagesView) ViewLookup.findChildViewById(root, i);
                                    if (packagesView!=null) {
                                        i = it.prima.R.id.priceShadowView;
                                        View priceShadowView = ViewLookup.findChildViewById(root, i);
                                        if (priceShadowView!=null) {
                                            i = it.prima.R.id.priceView;
                                            QuotationPriceView priceView = (QuotationPriceView) ViewLookup.findChildViewById(root, i);
                                            if (priceView!=null) {
                                                // The root itself is taken as coordinatorLayout, so
                                                // no lookup is done and i is left unchanged. This
                                                // step cannot fail with the missing-view error.
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                                                i = it.prima.R.id.showData;
                                                TextView showData = (TextView) ViewLookup.findChildViewById(root, i);
                                                if (showData!=null) {
                                                    i = it.prima.R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(root, i);
                                                    if (toolbar!=null) {
                                                        return new ActivityHomeSaveBinding((CoordinatorLayout) root, appBar,
                                                                appBarScrollableLayout, changeGuaranteesBtn, content,
                                                                headerView, hideSaveView, linearLayout, packagesView,
                                                                priceShadowView, priceView, coordinatorLayout, showData,
                                                                toolbar);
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
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // ID left in i into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Returns the same CoordinatorLayout that is stored as coordinatorLayout.
        return rootView;
    }
}
