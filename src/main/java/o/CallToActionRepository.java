/*
 * Pairs getters and setters for dashboard call-to-action items and their defaults; the setter
 * accepts lists of any UiDashboardCallToAction subtype.
 */
package o;

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;

public interface CallToActionRepository {
    java.util.List<UiDashboardCallToAction> getCallToActions();

    void setCallToActions(java.util.List<? extends UiDashboardCallToAction> callToActions);

    void setDefaults(CallToActionDefaults defaults);

    CallToActionDefaults getDefaults();
}
