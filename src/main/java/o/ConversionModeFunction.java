/*
 * Three-argument function, shared through INSTANCE, that ignores all its arguments and returns
 * getConversionMode.ICustomTabsCallback().
 */
package o;

class ConversionModeFunction implements setWhitelistedRestrictedPermissions {
    public static final ConversionModeFunction INSTANCE = new ConversionModeFunction();

    public ConversionModeFunction() {
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return getConversionMode.ICustomTabsCallback();
    }
}
