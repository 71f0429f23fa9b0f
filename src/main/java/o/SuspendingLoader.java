/*
 * Runs the initializer's work as a suspending call. It creates a coroutine over the caller's
 * continuation, hands a SuspendingCallback bound to it to a task, and returns either the
 * coroutine's result or the suspension marker.
 */
package o;

import android.content.Context;

public final class SuspendingLoader implements mapToLong {
    private final initializethrowable initializer;

    public SuspendingLoader(initializethrowable initializer) {
        getGroupOfPlatformPermission.extraCallback(initializer, "");
        this.initializer = initializer;
    }

    @Override // o.mapToLong
    public final Object onActivityResized(Context context, boolean z, registerSessionCallback<? super Result<? extends Exception, String>> registersessioncallback) {
        setDecimalSeparatorString coroutine = new setDecimalSeparatorString(setChecksums.onActivityLayout(registersessioncallback), 1);
        coroutine.onMessageChannelReady();
        setSignificantDigit continuation = (setSignificantDigit) coroutine;
        // The callback resumes the wrapping coroutine object, not the raw continuation it was
        // built from.
        SuspendingCallback callback = new SuspendingCallback(continuation);
        AndroidThreadReportKtErrorStacktraceKt errorStacktraceKt = new AndroidThreadReportKtErrorStacktraceKt(z);
        initializethrowable initializer = this.initializer;
        // The task receives the application context rather than the caller's context, plus the z
        // flag inside errorStacktraceKt.
        Context applicationContext = context.getApplicationContext();
        initializer.extraCallback.extraCallback(new initializethrowable$3(initializer, applicationContext, errorStacktraceKt, callback));
        Object onNavigationEvent = coroutine.onNavigationEvent();
        // Returning COROUTINE_SUSPENDED tells the coroutine machinery that the caller resumes
        // later through the callback.
        if (onNavigationEvent == isNotInCallRequired.COROUTINE_SUSPENDED) {
            getGroupOfPlatformPermission.extraCallback((Object) registersessioncallback, "");
        }
        return onNavigationEvent;
    }
}
