/*
 * Runs as a resumable coroutine body that shows the forced-logout text through snackbarHostState
 * and then calls onNoticeShown. invoke builds a fresh copy bound to the given callback and starts
 * invokeSuspend on it. invokeSuspend reads the notice string from context and asks
 * isInBackStack.extraCallbackWithResult to show it with isInLayout.Long. It calls onNoticeShown
 * once that call returns or, after suspending, is resumed. The label field records whether the
 * snackbar request was issued, so a resume lands in the branch that only runs the callback. When
 * show is false nothing is displayed and onNoticeShown is not called.
 */
package o

import android.content.Context
import it.prima.R

// Shows the forced-logout snackbar when requested, then notifies the caller.
internal class ForceLogoutNotice : addChildSessionId, setOriginatingUid<getCurrencySymbol, registerSessionCallback<in getGlEsVersion>, Any?> {
    /**
     * 0 before the first run and 1 after the snackbar request was issued; resuming with any other
     * value throws IllegalStateException.
     */
    private var label: Int = 0
    private var show: Boolean
    private var snackbarHostState: isInBackStack
    private var context: Context
    private var onNoticeShown: getCreatedMillis<getGlEsVersion>

    /**
     * The continuation is passed to the base class with arity 2; show, snackbarHostState, context
     * and onNoticeShown are kept so create can copy them.
     */
    constructor(show: Boolean, snackbarHostState: isInBackStack, context: Context, onNoticeShown: getCreatedMillis<getGlEsVersion>, continuation: registerSessionCallback<in ForceLogoutNotice>?) : super(2, continuation as registerSessionCallback<Any?>?) {
        this.show = show
        this.snackbarHostState = snackbarHostState
        this.context = context
        this.onNoticeShown = onNoticeShown
    }

    override fun invoke(scope: getCurrencySymbol, callback: registerSessionCallback<in getGlEsVersion>): Any? {
        return (create(scope, callback) as ForceLogoutNotice).invokeSuspend(getGlEsVersion.INSTANCE)
    }

    /**
     * Copies all four inputs into a new instance bound to callback, so each run starts with label
     * 0.
     */
    override fun create(value: Any?, callback: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
        return ForceLogoutNotice(show, snackbarHostState, context, onNoticeShown, callback as registerSessionCallback<in ForceLogoutNotice>) as registerSessionCallback<getGlEsVersion>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = isNotInCallRequired.COROUTINE_SUSPENDED
        val currentLabel = this.label
        // A nonzero label means this is a resume after the snackbar call suspended.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // If the resumed value is an isProfileable.onActivityResized, its ICustomTabsCallback
            // is thrown and onNoticeShown is skipped.
            if (result is isProfileable.onActivityResized) {
                throw result.ICustomTabsCallback
            }
            this.onNoticeShown.invoke()
        } else {
            if (result is isProfileable.onActivityResized) {
                throw result.ICustomTabsCallback
            }
            if (this.show) {
                val string = this.context.getString(R.string.login_force_logout_notice)
                // Set before the call so that, if it suspends, the resume enters the label-1
                // branch instead of showing the snackbar a second time.
                this.label = 1
                // Suspends until the snackbar has been dismissed
                if (isInBackStack.extraCallbackWithResult(this.snackbarHostState, string, isInLayout.Long, this, 6) === coroutineSingletons) {
                    return coroutineSingletons
                }
                // Reached only when the snackbar call returned without suspending, so the callback
                // runs right away.
                this.onNoticeShown.invoke()
            }
        }
        return getGlEsVersion.INSTANCE
    }
}
