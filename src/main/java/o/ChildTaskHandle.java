package o;

/**
 * Handle that a child holds on its parent Task. onChildCancelled passes the child's cancellation
 * cause up to the parent.
 */
@InternalApi
public interface ChildTaskHandle extends Releasable {
    boolean onChildCancelled(Throwable cause);

    Task parent();
}
