/*
 * Supplies the Application: provideApplication takes it from the ApplicationContextModule and
 * throws NullPointerException instead of returning null, so callers of this static method always
 * get a non-null Application.
 */
package o;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class WelraLinVehicleActivityserializer implements ValueProvider<Application> {
    private ApplicationContextModule module;

    public static Application provideApplication(ApplicationContextModule applicationContextModule) {
        Application application = applicationContextModule.provideApplication();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return application;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
