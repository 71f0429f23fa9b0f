/*
 * Holds a single sendLog built once from fixed arguments and hands out that same instance.
 */
package o;

public final class ThemeColors {
    /**
     * Created when the class is initialised and never replaced.
     */
    private static final sendLog theme = new sendLog("Light", "NeutralBase25", "", enforceCallingUriPermission.ICustomTabsCallback.mayLaunchUrl(), null);

    public static final sendLog getTheme() {
        return theme;
    }
}
