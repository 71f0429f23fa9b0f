package o;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.Job;

/**
 * Handle that a child holds on its parent Job. onChildCancelled passes the child's cancellation
 * cause up to the parent.
 */
@InternalCoroutinesApi
public interface ChildTaskHandle extends Disposable {
    boolean onChildCancelled(Throwable cause);

    Job parent();
}
