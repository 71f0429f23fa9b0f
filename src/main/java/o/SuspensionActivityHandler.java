/*
 * Declares a single handle callback that takes a SuspensionActivity.
 */
package o;

import it.prima.feature.insurance.suspension.cancel.SuspensionActivity;

public interface SuspensionActivityHandler {
    void handle(SuspensionActivity suspensionActivity);
}
