/*
 * Callback that receives a DashboardFragment to act on.
 */
package o;

import it.prima.feature.dashboard.DashboardFragment;

public interface TotalPriceAmountsserializer {
    void accept(DashboardFragment dashboardFragment);
}
