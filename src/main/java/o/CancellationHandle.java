/*
 * Watches a scope's lifecycle and cancels the held TaskScope with a new ScopeCancelledException
 * when it is removed or abandoned; attaching does nothing.
 */
package o;

import java.util.concurrent.CancellationException;

public final class CancellationHandle implements ScopeObserver {
    private final TaskScope scope;

    public CancellationHandle(TaskScope scope) {
        this.scope = scope;
    }

    public final TaskScope getScope() {
        return this.scope;
    }

    @Override
    public final void onRemoved() {
        TaskScopes.cancel(this.scope, (CancellationException) new ScopeCancelledException());
    }

    @Override
    public final void onAbandoned() {
        TaskScopes.cancel(this.scope, (CancellationException) new ScopeCancelledException());
    }

    /**
     * Attaching needs no action, since only removal or abandonment ends the scope.
     */
    @Override
    public final void onAttached() {
    }
}
