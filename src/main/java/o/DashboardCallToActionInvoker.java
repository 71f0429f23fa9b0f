package o;

import kotlin.jvm.functions.Function2;

import it.prima.feature.dashboard.DashboardFragment;
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;

/**
 * Adapts a two-argument callback to the fragment's call-to-action handler; a null position fails on
 * unboxing.
 */
public final class DashboardCallToActionInvoker implements Function2 {
    private DashboardFragment fragment;

    public DashboardCallToActionInvoker(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object callToAction, Object position) {
        // Unchecked casts, so a wrong argument type throws ClassCastException here.
        return this.fragment.getOnCallToActionClick().invoke((UiDashboardCallToAction) callToAction, (Integer) position);
    }
}
