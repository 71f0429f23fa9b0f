package o;

import android.app.Application;

public final class DeprecationAppInitializer implements AppInitializer {
    private final Application application;
    private final DeprecationLifecycleCallbacks callbacks;

    @InjectConstructor
    public DeprecationAppInitializer(Application application, DeprecationLifecycleCallbacks callbacks) {
        NullChecks.checkParameter(application, "");
        NullChecks.checkParameter(callbacks, "");
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override // o.AppInitializer
    public final void initialize() {
        // The cast fails at startup unless the callbacks implement ActivityLifecycleCallbacks.
        // Only activity events after this call are reported.
        this.application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.callbacks);
    }
}
