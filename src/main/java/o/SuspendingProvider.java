/*
 * Declares a single provide operation that takes a scope, a receiver block and a continuation.
 */
package o;

public interface SuspendingProvider
{
    Object provide(final ProviderScope p0, final ProviderBlock<ProviderReceiver> p1, final ContinuationCallback<? super EmptyResult> p2);
}
