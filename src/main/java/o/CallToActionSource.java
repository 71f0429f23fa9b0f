package o;

import java.util.List;

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;

public interface CallToActionSource {
    /**
     * Stream that emits lists of home call-to-action items.
     */
    DataStream<List<UiDashboardCallToAction.Home>> getHomes();
}
