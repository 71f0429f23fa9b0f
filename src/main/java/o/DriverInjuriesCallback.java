/*
 * Single-method callback that receives a DriverInjuriesIncludedActivity.
 */
package o;

import it.prima.feature.claims.flow.ui.driverinjuries.DriverInjuriesIncludedActivity;

public interface DriverInjuriesCallback {
    void onInjuriesIncluded(DriverInjuriesIncludedActivity activity);
}
