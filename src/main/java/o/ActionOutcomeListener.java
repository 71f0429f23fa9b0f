package o;

/**
 * Callback that receives one ActionOutcome per call.
 */
public interface ActionOutcomeListener {
    void onOutcome(ActionOutcome outcome);
}
