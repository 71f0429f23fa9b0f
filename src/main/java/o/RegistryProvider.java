/*
 * Factory that obtains an ActivityResultRegistry for a RegistryOwner from AppUpdateFlowModule
 * through the static provide method.
 */
package o;

import androidx.activity.result.ActivityResultRegistry;

import it.prima.update.AppUpdateFlowModule;

public final class RegistryProvider implements InstanceFactory<ActivityResultRegistry> {
    private InstanceSource<RegistryOwner> ownerSource;

    public static ActivityResultRegistry provide(RegistryOwner owner) {
        ActivityResultRegistry registry = AppUpdateFlowModule.INSTANCE.provideActivityResultRegistry(owner);
        // A null registry is rejected at once with a NullPointerException instead of being
        // returned.
        if (registry == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return registry;
    }

    @Override // o.InstanceFactory
    public final Object get() {
        throw null;
    }
}
