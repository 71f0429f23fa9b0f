/*
 * Computes a static boolean once, at class load, from an attempt to load android.os.Build.
 */
package o;

public final class getHorizontalAccuracy {
    static final boolean extraCallbackWithResult;

    static {
        // Either the loaded class or the caught throwable wrapped in
        // isProfileable.onActivityResized goes through isProfileable.extraCallback.
        // isProfileable.ICustomTabsCallback then reduces that to the flag.
        Object result;
        try {
            isProfileable.extraCallbackWithResult companion = isProfileable.ICustomTabsCallback;
            result = isProfileable.extraCallback(Class.forName("android.os.Build"));
        } catch (Throwable e) {
            isProfileable.extraCallbackWithResult companion = isProfileable.ICustomTabsCallback;
            result = isProfileable.extraCallback(new isProfileable.onActivityResized(e));
        }
        extraCallbackWithResult = isProfileable.ICustomTabsCallback(result);
    }
}
