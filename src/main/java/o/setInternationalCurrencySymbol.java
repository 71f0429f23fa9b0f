/*
 * Static helpers for a scope built on a setStagingProgress context, where the element stored under
 * setMaximumIntegerDigits.extraCallback_4 serves as the scope's job. CoroutineScope makes sure
 * that element exists before it wraps the context. cancel and isActive both look it up through
 * ak_().
 */
package o;

import java.util.concurrent.CancellationException;

public final class setInternationalCurrencySymbol {
    public static final getCurrencySymbol CoroutineScope(setStagingProgress context) {
        // When the context has no job, a new setMaximumFractionDigits with a null argument is
        // added, so a scope built here can later be cancelled.
        if (context.get((setStagingProgress.onActivityLayout) setMaximumIntegerDigits.extraCallback_4) == null) {
            context = context.plus((setStagingProgress) (setPercentString) new setMaximumFractionDigits(null));
        }
        return (getCurrencySymbol) new getLineOrientation(context);
    }

    public static final void cancel(getCurrencySymbol scope, CancellationException cancellationException) {
        setMaximumIntegerDigits job = (setMaximumIntegerDigits) scope.ak_().get((setStagingProgress.onActivityLayout) setMaximumIntegerDigits.extraCallback_4);
        // Cancellation goes to the job's extraCallbackWithResult; a scope without a job throws
        // IllegalStateException instead of doing nothing.
        if (job != null) {
            job.extraCallbackWithResult(cancellationException);
            return;
        }
        StringBuilder sb = new StringBuilder("Scope cannot be cancelled because it does not have a job: ");
        sb.append(scope);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static final boolean isActive(getCurrencySymbol scope) {
        setMaximumIntegerDigits job = (setMaximumIntegerDigits) scope.ak_().get((setStagingProgress.onActivityLayout) setMaximumIntegerDigits.extraCallback_4);
        if (job != null) {
            return job.onPostMessage();
        }
        // A scope with no job always counts as active.
        return true;
    }

    public static final <R> Object coroutineScope(setOriginatingUid<? super getCurrencySymbol, ? super registerSessionCallback<? super R>, ? extends Object> block, registerSessionCallback<? super R> continuation) {
        // block runs with a setAltitudeRequired that takes the caller's context and continuation,
        // passed as both receiver and completion.
        setAltitudeRequired scopeCoroutine = new setAltitudeRequired<>(continuation.getContext(), continuation);
        Object result = hasSatelliteBlocklist.extraCallbackWithResult(scopeCoroutine, scopeCoroutine, block);
        // When the block suspends, the continuation goes to
        // getGroupOfPlatformPermission.extraCallback before the suspended marker is returned.
        if (result == isNotInCallRequired.COROUTINE_SUSPENDED) {
            getGroupOfPlatformPermission.extraCallback((registerSessionCallback) continuation, "");
        }
        return result;
    }
}
