/*
 * isLogEventEnabled reads a boolean from the NestmaddAllFontNames supplied by a provider wrapping
 * a LogEventFlag. The provider is created once, with the single instance.
 */
package o;

public final class LogEventFlagHolder implements setEndIconTintList {
    private static LogEventFlagHolder INSTANCE = new LogEventFlagHolder();
    private final setEndIconTintList<NestmaddAllFontNames> provider = setEndIconMode.onActivityResized(new LogEventFlag());

    public static boolean isLogEventEnabled() {
        return ((NestmaddAllFontNames) INSTANCE.ICustomTabsCallback()).onActivityLayout();
    }

    @Override
    public final Object ICustomTabsCallback() {
        return (NestmaddAllFontNames) this.provider.ICustomTabsCallback();
    }
}
