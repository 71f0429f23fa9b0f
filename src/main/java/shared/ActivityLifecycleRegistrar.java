/*
 * Registers a set of activity lifecycle callbacks on the application, but only when a condition
 * holds at the moment execute runs. The constructor rejects null for each of its three
 * dependencies, so execute can use them without further checks.
 */
package shared;

import android.app.Application;

public final class ActivityLifecycleRegistrar implements Action
{
    private final Application application;
    private final LifecycleCallbacks callbacks;
    private final Condition condition;

    @Override
    public final void execute() {
        // The condition is checked on every call rather than once, so a false result only skips
        // this call and a later call may still register.
        if (this.condition.check()) {
            this.application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this.callbacks);
        }
    }

    @Injected
    public ActivityLifecycleRegistrar(final Application application, final LifecycleCallbacks callbacks, final Condition condition) {
        Preconditions.checkNotNull(application, "");
        Preconditions.checkNotNull(callbacks, "");
        Preconditions.checkNotNull(condition, "");
        this.application = application;
        this.callbacks = callbacks;
        this.condition = condition;
    }
}
