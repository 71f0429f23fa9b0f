/*
 * isFirebaseInstanceIdDisabled reads a flag built once at class load, while isEnabled returns true
 * unconditionally.
 */
package o;

public final class InstanceIdFlagsImpl implements InstanceIdFlags {
    private static final ConfigFlag<Boolean> disableInstanceIdFlag;

    static {
        // Built with skipOverrides and useDefaults under the measurement package, with false as
        // its default value.
        disableInstanceIdFlag = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement"))
                .skipOverrides()
                .useDefaults()
                .createFlag("measurement.integration.disable_firebase_instance_id", false);
    }

    @Override
    public final boolean isFirebaseInstanceIdDisabled() {
        return disableInstanceIdFlag.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
