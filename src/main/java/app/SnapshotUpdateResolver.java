/*
 * Once an earlier async step finishes, decides whether a newly loaded snapshot must be written, by
 * comparing it with a previously loaded one. The method returns either an already completed FALSE
 * or the store's write, chained to SnapshotSavedResolver on the context executor.
 */
package app;

// Completes with false when there is no current snapshot or it carries the same timestamp as the
// previous one; otherwise stores the current snapshot and continues with SnapshotSavedResolver.
public final class SnapshotUpdateResolver implements Resolver
{
    private InsuranceContext context;
    private AsyncValue current;
    private AsyncValue previous;
    
    public SnapshotUpdateResolver(final InsuranceContext context, final AsyncValue current, final AsyncValue previous) {
        this.context = context;
        this.current = current;
        this.previous = previous;
    }
    
    @Override
    public final Object resolve(final AsyncValue completed) {
        InsuranceContext context = this.context;
        AsyncValue current = this.current;
        AsyncValue previous = this.previous;
        boolean currentSucceeded = current.succeeded();
        Boolean unchanged = Boolean.FALSE;
        // A failed current value, or one holding a null snapshot, skips storing entirely.
        if (currentSucceeded && current.value() != null) {
            Snapshot currentSnapshot = (Snapshot) current.value();
            // If the previous value failed or holds null, no comparison is possible and the
            // current snapshot is stored.
            if (previous.succeeded()) {
                Snapshot previousSnapshot = (Snapshot) previous.value();
                // Timestamps are compared with equals, so equal values held in separate objects
                // still count as unchanged.
                if (previousSnapshot != null && currentSnapshot.timestamp.equals(previousSnapshot.timestamp)) {
                    CompletedValue result = new CompletedValue<>();
                    result.complete(unchanged);
                    return result;
                }
            }
            // store.put runs first, and SnapshotSavedResolver receives its result on
            // context.executor; this chain is what the method returns.
            return context.store.put(currentSnapshot)
                    .then(context.executor, new SnapshotSavedResolver(context));
        }
        CompletedValue result = new CompletedValue<>();
        result.complete(unchanged);
        return result;
    }
}
