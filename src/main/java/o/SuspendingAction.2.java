/*
 * Declares one callback-style operation that takes a scope, a block and a continuation, and
 * returns an Object.
 */
package o;

public interface SuspendingAction
{
    Object runSuspend(final ActionScope p0, final SuspendBlock<? super BlockReceiver, ? super ContinuationCallback<? super EmptyResult>, ? extends Object> p1, final ContinuationCallback<? super EmptyResult> p2);
}
