/*
 * Static accessors over a FlagValues that comes from a provider wrapping a hasStyle. The provider
 * is built once, with the single instance, at class initialization. Each accessor fetches the
 * FlagValues from the provider again and returns the value of the same name.
 */
package o;

public final class FlagValuesHolder implements setEndIconTintList {
    private static FlagValuesHolder INSTANCE = new FlagValuesHolder();
    private final setEndIconTintList<FlagValues> provider = setEndIconMode.onActivityResized(new hasStyle());

    public static double getDoubleValue() {
        return ((FlagValues) INSTANCE.ICustomTabsCallback()).getDoubleValue();
    }

    public static long getFirstLong() {
        return ((FlagValues) INSTANCE.ICustomTabsCallback()).getFirstLong();
    }

    public static long getSecondLong() {
        return ((FlagValues) INSTANCE.ICustomTabsCallback()).getSecondLong();
    }

    public static long getThirdLong() {
        return ((FlagValues) INSTANCE.ICustomTabsCallback()).getThirdLong();
    }

    @Override
    public final Object ICustomTabsCallback() {
        // Every static accessor goes through this method, and the cast enforces that the provider
        // supplies a FlagValues.
        return (FlagValues) this.provider.ICustomTabsCallback();
    }

    public static String getStringValue() {
        return ((FlagValues) INSTANCE.ICustomTabsCallback()).getStringValue();
    }

    public static boolean getBooleanValue() {
        return ((FlagValues) INSTANCE.ICustomTabsCallback()).getBooleanValue();
    }
}
