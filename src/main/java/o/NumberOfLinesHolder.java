/*
 * Keeps one shared instance whose delegate comes from setEndIconMode.onActivityResized over a new
 * setFontNames. isEnabled reads the delegate's getContentBytes through that instance and returns
 * its boolean extraCallbackWithResult.
 */
package o;

public final class NumberOfLinesHolder implements setEndIconTintList {
    private static NumberOfLinesHolder INSTANCE = new NumberOfLinesHolder();
    private final setEndIconTintList<getContentBytes> delegate = setEndIconMode.onActivityResized(new setFontNames());

    @Override
    public final Object ICustomTabsCallback() {
        return (getContentBytes) this.delegate.ICustomTabsCallback();
    }

    public static boolean isEnabled() {
        return ((getContentBytes) INSTANCE.ICustomTabsCallback()).extraCallbackWithResult();
    }
}
