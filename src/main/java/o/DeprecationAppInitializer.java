/*
 * Registers the injected activity lifecycle callbacks on the application when initialize runs,
 * after the constructor has rejected null arguments.
 */
package o;

import android.app.Application;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class DeprecationAppInitializer implements AppInitializer {
    private final Application application;
    private final AppStatusActivityCallbacks callbacks;

    @Inject
    public DeprecationAppInitializer(Application application, AppStatusActivityCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(callbacks, "");
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override // o.AppInitializer
    public final void initialize() {
        // Only activity events after this call are reported.
        this.application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.callbacks);
    }
}
