/*
 * Returns the single coroutine scope stored in a lifecycle's atomic reference, creating and
 * starting it when the reference is empty.
 */
package o;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleScopes {
    // Returns the scope stored on the lifecycle, or installs a new one and starts it once
    public static final LifecycleScope getLifecycleScope(Lifecycle lifecycle) {
        Preconditions.checkNotNullParameter(lifecycle, "");
        while (true) {
            LifecycleScopeImpl existing = (LifecycleScopeImpl) lifecycle.internalScopeRef.get();
            if (existing != null) {
                return (LifecycleScope) existing;
            }
            // The new scope combines a fresh root job with the immediate main dispatcher; it is
            // only used if it wins the compare-and-set below.
            LifecycleScopeImpl lifecycleScopeImpl = new LifecycleScopeImpl(lifecycle, ((ScopeContext) new RootJob(null)).plus((ContextElement) DispatcherRegistry.main().immediate()));
            AtomicReference<Object> atomicReference = lifecycle.internalScopeRef;
            do {
                // Only the thread whose compare-and-set succeeds launches the scope's start block.
                // A losing thread leaves the inner loop once the reference is non-null, and the
                // outer loop then returns the winner's scope.
                if (atomicReference.compareAndSet(null, lifecycleScopeImpl)) {
                    CoroutineBuilders.launch((LaunchScope) lifecycleScopeImpl, (ContextElement) DispatcherRegistry.main().immediate(), null, (TwoArgFunction) new LifecycleScopeImpl.LaunchBlock(lifecycleScopeImpl, null), 2);
                    return (LifecycleScope) lifecycleScopeImpl;
                }
            } while (atomicReference.get() == null);
        }
    }
}
