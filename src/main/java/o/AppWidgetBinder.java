/*
 * As a startup task, launches the widget updater's update job on the global scope with the
 * updater's own dispatcher. It then registers a lifecycle observer with the registration's owner,
 * guarded so that repeated starts add it at most once.
 */
package o;

public final class AppWidgetBinder implements StartupTask {
    private final WidgetUpdater provider;
    private final LifecycleRegistration observer;

    @Injectable
    public AppWidgetBinder(WidgetUpdater widgetUpdater, LifecycleRegistration lifecycleRegistration) {
        Checks.checkNotNull(widgetUpdater, "");
        Checks.checkNotNull(lifecycleRegistration, "");
        this.provider = widgetUpdater;
        this.observer = lifecycleRegistration;
    }

    @Override
    public final void start() {
        WidgetUpdater updater = this.provider;
        CoroutineLauncher.launch((TaskScope) GlobalTaskScope.INSTANCE, (TaskContext) updater.dispatcher, null, (TaskBlock) new WidgetUpdater$update(updater, null), 2);
        LifecycleRegistration registration = this.observer;
        // Registers the lifecycle observer only once
        synchronized (registration) {
            // The flag is checked and set while holding the registration's lock, so concurrent
            // calls to start cannot both add an observer.
            if (!registration.registered) {
                registration.owner.getLifecycle().addObserver((LifecycleListener) registration.new Observer());
                registration.registered = true;
            }
            VoidValue result = VoidValue.INSTANCE;
        }
    }
}
