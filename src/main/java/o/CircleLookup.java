/*
 * Looks up a result for the key and options through the finder and returns the value it carries
 * only when the result is of the nested extraCallback kind; a null result or any other kind gives
 * null.
 */
package o;

public final class CircleLookup {
    public static final rCubicTo lookup(addCircle finder, getRotationY key, hasOverlappingRendering options) {
        getGroupOfPlatformPermission.extraCallback(finder, "");
        getGroupOfPlatformPermission.extraCallback(key, "");
        getGroupOfPlatformPermission.extraCallback(options, "");
        addCircle.ICustomTabsCallback result = finder.extraCallback(key, options);
        if (result != null) {
            if (!(result instanceof addCircle.ICustomTabsCallback.extraCallback)) {
                result = null;
            }
            if (result != null) {
                return ((addCircle.ICustomTabsCallback.extraCallback) result).ICustomTabsCallback;
            }
        }
        return null;
    }
}
