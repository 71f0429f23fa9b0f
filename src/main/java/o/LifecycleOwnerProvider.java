/*
 * Injectable LifecycleOwnerSource that returns the owner supplied by ProcessLifecycle.Holder.get()
 * on each call, keeping no state of its own.
 */
package o;

public final class LifecycleOwnerProvider implements LifecycleOwnerSource {
    @InjectConstructor
    public LifecycleOwnerProvider() {
    }

    @Override // o.LifecycleOwnerSource
    public final androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        ProcessLifecycle.Holder holder = ProcessLifecycle.HOLDER;
        return ProcessLifecycle.Holder.get();
    }
}
