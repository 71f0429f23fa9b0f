/*
 * Schedules a callback to run once the process-wide lifecycle reaches the resumed state, using a
 * ResumedObserver that removes itself after firing.
 */
package o;

public final class ObserverRegistrar {
    public static final void registerObserver(Callback<UnitValue> callback) {
        Preconditions.checkNotNull(callback, "");
        ResumedObserver resumedObserver = new ResumedObserver(callback);
        ProcessLifecycle.Holder holder = ProcessLifecycle.HOLDER;
        ProcessLifecycle.Holder.get().getLifecycle().addObserver((LifecycleListener) resumedObserver);
    }
}
