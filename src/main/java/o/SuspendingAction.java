package o;

public interface SuspendingAction {
    /**
     * Runs with the given continuation, which is typed to receive a unit result.
     */
    Object execute(Resumable<? super UnitValue> continuation) throws Exception;
}
