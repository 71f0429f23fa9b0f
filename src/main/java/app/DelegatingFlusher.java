/*
 * Implements Flusher over a Collector. A single flush does nothing. flushAll hands the work to the
 * collector and returns the coroutine suspension marker unchanged.
 */
package app;

@ManagedClass
public final class DelegatingFlusher implements Flusher
{
    private final Collector delegate;
    
    @ManagedConstructor
    public DelegatingFlusher(final Collector delegate) {
        Preconditions.checkNotNull(delegate, "");
        this.delegate = delegate;
    }
    
    @Override
    public final Object flush(final boolean b, final ResumeCallback<? super UnitResult> continuation) {
        // Returns the unit result at once whatever the flag, without touching the delegate.
        return UnitResult.INSTANCE;
    }
    
    @Override
    public final Object flushAll(final ResumeCallback<? super UnitResult> continuation) throws Exception {
        final Object collect = this.delegate.collect(continuation);
        // Passing the marker back lets the caller resume later; any other result from collect is
        // replaced by the unit value.
        if (collect == Coroutines.COROUTINE_SUSPENDED) {
            return collect;
        }
        return UnitResult.INSTANCE;
    }
}
