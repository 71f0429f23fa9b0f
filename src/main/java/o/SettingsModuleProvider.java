/*
 * Obtains settings dependencies for a given context from the feature module's provides singleton.
 */
package o;

import android.content.Context;

public final class SettingsModuleProvider implements DependencyFactory<SettingsDependencies> {
    private DependencyProvider<Context> contextHolder;

    @Override
    public final Object get() {
        throw null;
    }

    public static SettingsDependencies provideSettingsDependencies(final Context context) {
        final it.prima.feature.settings.SettingsFeatureModule.WithProvides instance = it.prima.feature.settings.SettingsFeatureModule.WithProvides.INSTANCE;
        final SettingsDependencies dependencies = instance.provideSettingsDependencies(context);
        // A null result is turned into a NullPointerException with a message, because the provides
        // method is not nullable.
        if (dependencies != null) {
            return dependencies;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
