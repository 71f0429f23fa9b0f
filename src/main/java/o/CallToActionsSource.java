package o;

import it.prima.feature.dashboard.calltoaction.CallToActions;

/**
 * Exposes the dashboard call-to-actions as a DataStream rather than as a single value.
 */
public interface CallToActionsSource {
    DataStream<CallToActions> getCallToActions();
}
