/*
 * Backs the param-length increase with one measurement flag, default true, created once at class
 * initialization with Gservices and the debug bypass skipped. isCompiled always returns true.
 */
package shared;

public final class ParamLengthFlagsImpl implements ParamLengthFlags {
    private static final FlagValue<Boolean> increaseParamLengths = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement"))
            .skipGservices().disableDebugBypass().createFlag("measurement.increase_param_lengths", true);

    @Override // shared.ParamLengthFlags
    public final boolean isEnabled() {
        return increaseParamLengths.get().booleanValue();
    }

    @Override // shared.ParamLengthFlags
    public final boolean isCompiled() {
        return true;
    }
}
