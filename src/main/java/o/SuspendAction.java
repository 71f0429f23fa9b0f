package o;

/**
 * Represents an operation on a subject which should be performed
 * within a suspension context.
 */
public interface SuspendAction {
    /**
     * Perform operation on the [subject].
     */
    Object perform(ActionSubject subject, CoroutineContinuation<? super UnitValue> continuation);
}
