/*
 * Supplies SharedPreferences by delegating to the app-update module's provider. The static method
 * turns a null result into a NullPointerException. The instance get method always throws, so
 * callers must use the static providePreferences instead.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import it.prima.update.AppUpdateModule;

public final class ProvidePreferencesFactory implements ProviderFactory<SharedPreferences> {
    private InstanceProvider<Context> contextProvider;

    public static SharedPreferences providePreferences(Context context) {
        SharedPreferences sharedPreferences = AppUpdateModule.WithProvides.INSTANCE.provideAppUpdateSharedPreferences(context);
        if (sharedPreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return sharedPreferences;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
