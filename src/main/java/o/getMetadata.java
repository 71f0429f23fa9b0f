/*
 * Reads three boolean flags of a getFormatValue through one shared static instance, whose
 * ICustomTabsCallback() defers to a setEndIconTintList that setEndIconMode.onActivityResized
 * builds once per instance.
 */
package o;

public final class getMetadata implements setEndIconTintList {
    /**
     * Created when the class loads; every static accessor below reads through this instance.
     */
    private static getMetadata ICustomTabsCallback = new getMetadata();
    private final setEndIconTintList<getFormatValue> onActivityResized = setEndIconMode.onActivityResized(new getChildrenOrBuilderList());

    @Override // o.setEndIconTintList
    public final Object ICustomTabsCallback() {
        return this.onActivityResized.ICustomTabsCallback();
    }

    /**
     * Each accessor calls the delegate on every use and casts its result, so a value that is not a
     * getFormatValue throws ClassCastException.
     */
    public static boolean extraCallbackWithResult() {
        return ((getFormatValue) ICustomTabsCallback.ICustomTabsCallback()).extraCallback();
    }

    public static boolean extraCallback() {
        return ((getFormatValue) ICustomTabsCallback.ICustomTabsCallback()).ICustomTabsCallback();
    }

    public static boolean onActivityLayout() {
        return ((getFormatValue) ICustomTabsCallback.ICustomTabsCallback()).extraCallbackWithResult();
    }
}
