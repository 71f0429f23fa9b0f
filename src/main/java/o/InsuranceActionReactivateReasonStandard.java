/*
 * Exposes a Boolean flow and a synchronous boolean read.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface InsuranceActionReactivateReasonStandard {
    Flow<Boolean> onActivityResized();

    boolean extraCallbackWithResult();
}
