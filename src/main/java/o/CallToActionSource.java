/*
 * Exposes a flow that emits lists of home call-to-action items.
 */
package o;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;

public interface CallToActionSource {
    Flow<List<UiDashboardCallToAction.Home>> getHomes();
}
