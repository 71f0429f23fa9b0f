/*
 * Supplies the application-level Context: provideContext asks the ApplicationContextModule for it
 * and refuses a null result, throwing NullPointerException with a message naming the non-@Nullable
 * @Provides rule.
 */
package o;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class WelraLinVehicleActivity implements ValueProvider<Context> {
    private ApplicationContextModule module;

    public static Context provideContext(ApplicationContextModule applicationContextModule) {
        Context context = applicationContextModule.provideContext();
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
