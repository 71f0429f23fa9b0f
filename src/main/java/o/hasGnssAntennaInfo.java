/*
 * Starts a block with a receiver and a completion. It creates the block through setChecksums,
 * intercepts it and resumes it with getGlEsVersion.INSTANCE wrapped by
 * isProfileable.extraCallback. If any step throws, the completion is resumed with the failure
 * before the throwable propagates.
 */
package o;

public final class hasGnssAntennaInfo {
    public static final <R, T> void onActivityLayout(setOriginatingUid<? super R, ? super registerSessionCallback<? super T>, ? extends Object> block, R receiver, registerSessionCallback<? super T> completion) {
        try {
            registerSessionCallback intercepted = setChecksums.onActivityLayout(setChecksums.ICustomTabsCallback(block, receiver, completion));
            isProfileable.extraCallbackWithResult companion = isProfileable.ICustomTabsCallback;
            getUnicodeLocaleAttributes.ICustomTabsCallback(intercepted, isProfileable.extraCallback(getGlEsVersion.INSTANCE));
        } catch (Throwable th) {
            isProfileable.extraCallbackWithResult companion = isProfileable.ICustomTabsCallback;
            getGroupOfPlatformPermission.extraCallback(th, "");
            // The completion gets the failure wrapped in isProfileable.onActivityResized first,
            // and then the same throwable is rethrown to the caller.
            completion.resumeWith(isProfileable.extraCallback(new isProfileable.onActivityResized(th)));
            throw th;
        }
    }
}
