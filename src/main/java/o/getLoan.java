/*
 * Callback contract with two methods, each taking a dashboard call-to-action and an int.
 */
package o;

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;

public interface getLoan {
    void extraCallback(UiDashboardCallToAction uiDashboardCallToAction, int i);

    void extraCallbackWithResult(UiDashboardCallToAction uiDashboardCallToAction, int i);
}
