/*
 * Helpers for keeping ensureBottomGlow lambda holders in a composer slot and for bit positions in
 * a packed int. Both remember methods read the current slot. When it equals the composer's empty
 * marker they create and store a new holder; otherwise they reuse the stored holder with the new
 * obj.
 */
package o;

public final class RememberedLambdas {
    private static final Object EMPTY = new Object();

    public static final boolean canReplace(onActivityPostStarted scope, onActivityPostStarted other) {
        // A null scope can always be replaced. Otherwise both must be onActivityPostResumed, and
        // scope must either have extraCallbackWithResult() false, match other, or share its
        // onActivityResized value.
        if (scope != null) {
            if ((scope instanceof onActivityPostResumed) && (other instanceof onActivityPostResumed)) {
                onActivityPostResumed resumed = (onActivityPostResumed) scope;
                if (!resumed.extraCallbackWithResult()
                        || getGroupOfPlatformPermission.onActivityResized(scope, other)
                        || getGroupOfPlatformPermission.onActivityResized(resumed.onActivityResized, ((onActivityPostResumed) other).onActivityResized)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final exceptionLabel rememberLambda(restoreChildFragmentState composer, int i, Object obj) {
        // Example: i = 3 gives key 6; the top bit wraps to bit 0, so 0x80000000 gives 1.
        int key = Integer.rotateLeft(i, 1);
        Object groupKey = EMPTY;
        ensureBottomGlow rememberedValue;
        composer.ICustomTabsCallback(key, groupKey);
        Object current = composer.ICustomTabsService();
        if (current == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedValue = new ensureBottomGlow(i, true, obj);
            composer.onActivityLayout(rememberedValue);
        } else {
            getGroupOfPlatformPermission.extraCallbackWithResult(current, "");
            rememberedValue = (ensureBottomGlow) current;
            rememberedValue.extraCallbackWithResult(obj);
        }
        // composer.ICustomTabsCallback(key, EMPTY) runs before the slot read and
        // composer.extraCallback() after it, so the read sits between the two calls.
        composer.extraCallback();
        return (exceptionLabel) rememberedValue;
    }

    public static final exceptionLabel createLambda(int i, boolean z, Object obj) {
        return (exceptionLabel) new ensureBottomGlow(i, z, obj);
    }

    public static final exceptionLabel rememberLambdaUngrouped(int i, Object obj, restoreChildFragmentState composer) {
        ensureBottomGlow rememberedValue;
        Object current = composer.ICustomTabsService();
        if (current == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedValue = new ensureBottomGlow(i, true, obj);
            composer.onActivityLayout(rememberedValue);
        } else {
            rememberedValue = (ensureBottomGlow) current;
        }
        // Unlike rememberLambda, obj is applied here even to a holder that was just created with
        // it.
        rememberedValue.extraCallbackWithResult(obj);
        return (exceptionLabel) rememberedValue;
    }

    // Each slot takes three bits; this is the upper of the two bits above the slot's lowest one
    public static final int highBit(int i) {
        return 2 << i % 10 * 3 + 1;
    }

    public static final int lowBit(int i) {
        // Example: i = 2 gives shift 7, so lowBit is 128 and highBit is 256; for non-negative i, i
        // % 10 keeps the shift at most 28, so highBit stays within int.
        return 1 << i % 10 * 3 + 1;
    }
}
