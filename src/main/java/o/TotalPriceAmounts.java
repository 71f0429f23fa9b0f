/*
 * Adapts a two-argument function to DashboardFragment.handleCallToAction for the fragment given at
 * construction. The first argument must be a UiDashboardCallToAction and the second an Integer,
 * which is unboxed, so a null second argument throws NullPointerException.
 */
package o;

import it.prima.feature.dashboard.DashboardFragment;
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;

public final class TotalPriceAmounts implements BinaryFunction {
    private DashboardFragment fragment;

    public TotalPriceAmounts(DashboardFragment dashboardFragment) {
        fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        return DashboardFragment.handleCallToAction(fragment, (UiDashboardCallToAction) paramObject1, ((Integer) paramObject2).intValue());
    }

}
