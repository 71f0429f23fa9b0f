package o;

import it.prima.feature.dashboard.DashboardFragment;
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;

/**
 * Adapts a two-argument callback to the fragment's static handler; a null position fails on
 * unboxing.
 */
public final class DashboardCallToActionInvoker implements TwoArgFunction {
    private DashboardFragment fragment;

    public DashboardCallToActionInvoker(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object callToAction, Object position) {
        // Unchecked casts, so a wrong argument type throws ClassCastException here.
        return DashboardFragment.onCallToActionClicked(this.fragment, (UiDashboardCallToAction) callToAction, ((Integer) position).intValue());
    }
}
