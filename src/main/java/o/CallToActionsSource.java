package o;

import kotlinx.coroutines.flow.Flow;

import it.prima.feature.dashboard.calltoaction.CallToActions;

/**
 * Exposes the dashboard call-to-actions as a Flow rather than as a single value.
 */
public interface CallToActionsSource {
    Flow<CallToActions> getCallToActions();
}
