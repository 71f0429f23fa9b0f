/*
 * Turns the tracker's callback into a suspending result: await builds a cancellable continuation,
 * subscribes a callback that resumes it with a success or failure outcome, and returns either that
 * outcome or the suspended marker.
 */
package o;

public final class ResultAwaiter implements Awaitable {
    private final EventTracker tracker;

    public ResultAwaiter(EventTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "");
        this.tracker = tracker;
    }

    // Suspends until the tracker reports a payload or an error.
    @Override
    public final Object await(Continuation<? super Outcome<? extends Exception, ? extends Payload>> callback) {
        CancellableContinuationImpl safe = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(callback), 1);
        safe.initCancellability();
        CancellableContinuation continuation = (CancellableContinuation) safe;
        tracker.subscribe((ResultCallback) new ResultCallback() {
            @Override
            public final void onResult(Payload payload, Exception e) {
                // A non-null payload wins even when an exception is also passed; only a null
                // payload yields Failure, which may then carry a null exception.
                if (payload != null) {
                    Continuation resultContinuation = (Continuation) continuation;
                    Result.Companion result = Result.Companion;
                    resultContinuation.resumeWith(Result.extraCallback((Outcome) new Outcome.Success<>(payload)));
                    return;
                }
                Continuation resultContinuation = (Continuation) continuation;
                Result.Companion result = Result.Companion;
                resultContinuation.resumeWith(Result.extraCallback((Outcome) new Outcome.Failure<>(e)));
            }
        });
        // If the tracker already called back during subscribe, the outcome is returned directly;
        // otherwise the coroutine suspends until onResult fires.
        Object outcome = safe.getResult();
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(callback, "");
        }
        return outcome;
    }
}
