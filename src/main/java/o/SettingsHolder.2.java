/*
 * Process-wide singleton whose static methods each read one boolean from the `setFormat` value
 * supplied by a delegate. The delegate is built from `setEndIconMode.onActivityResized(new
 * setStyle())`, and every call asks it again for the value.
 */
package o;

public final class SettingsHolder implements setEndIconTintList {
    private static SettingsHolder instance = new SettingsHolder();
    private final setEndIconTintList<setFormat> delegate = setEndIconMode.onActivityResized(new setStyle());

    @Override
    public final Object ICustomTabsCallback() {
        return (setFormat) this.delegate.ICustomTabsCallback();
    }

    public static boolean extraCallbackWithResult() {
        return ((setFormat) instance.ICustomTabsCallback()).extraCallback();
    }

    public static boolean onActivityLayout() {
        return ((setFormat) instance.ICustomTabsCallback()).extraCallbackWithResult();
    }
}
