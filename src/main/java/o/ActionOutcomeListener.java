/*
 * Callback interface that receives one ActionOutcome through onOutcome.
 */
package o;

import shared.ActionOutcome;

public interface ActionOutcomeListener {
    void onOutcome(ActionOutcome outcome);
}
