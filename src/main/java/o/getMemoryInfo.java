/*
 * Computes how long the splash animation runs, as a millisecond duration. onActivityLayout builds
 * a coroutine body and starts it through setGroupingSeparator, passing plusSign and the caller's
 * continuation. The body loads the raw splash_animation resource from context and derives the time
 * from the loaded composition's fields. If loading yields no composition, the error goes to logger
 * and a zero duration is returned instead of an exception.
 */
package o;

import android.content.Context;

public final class getMemoryInfo implements isActivityStartAllowedOnDisplay {
    final onUnbind logger;
    final Context context;
    private final getPlusSign plusSign;

    @createLocalApprovalIntent
    public getMemoryInfo(Context context, getPlusSign plusSign, onUnbind logger) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(plusSign, "");
        getGroupOfPlatformPermission.extraCallback(logger, "");
        this.context = context;
        this.plusSign = plusSign;
        this.logger = logger;
    }

    // Loads the splash animation and turns its frame span into a duration in milliseconds.
    @Override // o.isActivityStartAllowedOnDisplay
    public final Object onActivityLayout(final registerSessionCallback<? super nextPosition> continuation) {
        // Suspend body of arity 2; outer holds the owning getMemoryInfo, and create copies it into
        // each new instance.
        final class SplashDurationCoroutine extends addChildSessionId implements setOriginatingUid {
            private int label;
            private getMemoryInfo outer;


            @Override // o.setOriginatingUid
            public final Object invoke(Object scope, Object completion) {
                // Makes a fresh instance bound to the given completion and runs it at once with
                // getGlEsVersion.INSTANCE as the resume value.
                return ((SplashDurationCoroutine) (Object) create((getCurrencySymbol) scope, (registerSessionCallback) completion)).invokeSuspend(getGlEsVersion.INSTANCE);
            }

            @Override
            public final registerSessionCallback<getGlEsVersion> create(Object obj, registerSessionCallback<?> completion) {
                return (registerSessionCallback) new SplashDurationCoroutine(outer, (registerSessionCallback) completion);
            }

            SplashDurationCoroutine(getMemoryInfo getMemoryInfo, registerSessionCallback<? super SplashDurationCoroutine> completion) {
                super(2, (registerSessionCallback) completion);
                outer = getMemoryInfo;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                try {
                    isNotInCallRequired suspended = isNotInCallRequired.COROUTINE_SUSPENDED;

                        // A resume value of type isProfileable.onActivityResized carries a
                        // failure, so its stored throwable is thrown instead of continuing.
                        if ((obj instanceof isProfileable.onActivityResized)) {
                            throw ((isProfileable.onActivityResized) obj).ICustomTabsCallback;
                        }
                    f5c lottieCompositionResult = c8a.onActivityResized(outer.context, it.prima.R.raw.splash_animation);
                    c9ExternalSyntheticLambda1 lottyComposition = (c9ExternalSyntheticLambda1) lottieCompositionResult.extraCallbackWithResult;
                    // A null composition means loading failed; the result's onActivityResized
                    // field holds the cause that is passed to the logger.
                    if (lottyComposition == null) {
                        onUnbind logger = outer.logger;
                        Throwable error = lottieCompositionResult.onActivityResized;
                        unregisterPackageInstallerSessionCallback extras = unregisterPackageInstallerSessionCallback.ICustomTabsCallback;
                        getGroupOfPlatformPermission.extraCallbackWithResult(extras, "");
                        logger.ICustomTabsCallback("Lottie was unable to load the Splash animation.", error, (java.util.Map) extras);
                        nextPosition.onActivityResized companion = nextPosition.extraCallback;
                        // Returns a zero-millisecond duration, so a failed load still completes
                        // with a value.
                        return nextPosition.ICustomTabsCallback(toBigDecimal.extraCallbackWithResult(0, truncateAt.MILLISECONDS));
                    }
                    nextPosition.onActivityResized companion = nextPosition.extraCallback;
                    // extraCallback minus onUnminimized, divided by onActivityLayout, times 1000,
                    // truncated by the long cast; for example (90 - 0) / 30 * 1000 gives 3000.
                    float durationMillis = (long) ((lottyComposition.extraCallback - lottyComposition.onUnminimized) / lottyComposition.onActivityLayout * 1000.0f);
                    if (Float.isNaN(durationMillis)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    // Math.round turns the float into a long before it is wrapped with
                    // MILLISECONDS units.
                    return nextPosition.ICustomTabsCallback(toBigDecimal.extraCallbackWithResult(Math.round(durationMillis), truncateAt.MILLISECONDS));
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            // Rethrows the original throwable unchanged, checked or not.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // The body gets a null completion here, while setGroupingSeparator receives the real
        // continuation and plusSign cast to setStagingProgress.
        return setGroupingSeparator.extraCallbackWithResult((setStagingProgress) this.plusSign, (setOriginatingUid) new SplashDurationCoroutine(this, null), continuation);
    }
}
