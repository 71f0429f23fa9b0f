/*
 * Fills the snackbar slot of the scaffold. It passes the held snackbarHostState to
 * createConfigurationContext.extraCallbackWithResult; this is the same remembered instance that
 * the login screen gives to ForceLogoutNotice.
 */
package o

// Snackbar host slot of the login scaffold.
internal class LoginScreenNavLambda : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
    private var snackbarHostState: isInBackStack

    constructor(snackbarHostState: isInBackStack) {
        this.snackbarHostState = snackbarHostState
    }

    override fun invoke(composer: restoreChildFragmentState, changed: Int): getGlEsVersion {
        // The body is skipped only when the caller's low bits read 2 (no change) and
        // ICustomTabsCallbackStubProxy() allows it.
        if ((changed and 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
        } else {
            createConfigurationContext.extraCallbackWithResult(this.snackbarHostState, null, composer, 6, 2)
        }
        return getGlEsVersion.INSTANCE
    }
}
