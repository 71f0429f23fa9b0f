/*
 * Turns a string-or-exception callback into a resumption of a stored continuation, wrapping the
 * outcome in one of Result's two variants.
 */
package o;

final class SuspendingCallback implements AndroidThreadReportKtDslThreadsProxy {
    private setSignificantDigit<Result<? extends Exception, String>> continuation;

    SuspendingCallback(setSignificantDigit<? super Result<? extends Exception, String>> continuation) {
        this.continuation = (setSignificantDigit<Result<? extends Exception, String>>)(continuation);
    }

    @Override // o.AndroidThreadReportKtDslThreadsProxy
    public final void onActivityResized(String str, Exception exc) {
        // A non-null string wins even when exc is also set, and it resumes the continuation with
        // Result.onActivityLayout.
        if (str != null) {
            registerSessionCallback resumable = (registerSessionCallback) this.continuation;
            isProfileable.extraCallbackWithResult result = isProfileable.ICustomTabsCallback;
            resumable.resumeWith(isProfileable.extraCallback((Result) new Result.onActivityLayout(str)));
            return;
        }
        // Reached only when the string is null, and exc is wrapped in Result.onActivityResized as
        // given, even if it is null.
        registerSessionCallback resumable2 = (registerSessionCallback) this.continuation;
        isProfileable.extraCallbackWithResult result2 = isProfileable.ICustomTabsCallback;
        resumable2.resumeWith(isProfileable.extraCallback((Result) new Result.onActivityResized(exc)));
    }
}
