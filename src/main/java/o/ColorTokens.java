/*
 * Exposes one eagerly built light-theme color token, NeutralBase50, through a static getter.
 */
package o;

public final class ColorTokens {
    private static final ColorToken neutralBase50 = new ColorToken("Light", "NeutralBase50", "", enforceCallingUriPermission.ICustomTabsCallback.requestPostMessageChannel(), null);

    public static final ColorToken getNeutralBase50() {
        return neutralBase50;
    }
}
