/*
 * Acts as the two-argument suspending start action that InsuranceActionPurchaseRenewal wraps
 * around a response flow. When run, it calls onMinimized on the held BodyShopsActivity and
 * completes with getGlEsVersion.INSTANCE. invoke builds a fresh instance through create and runs
 * it at once, so no state carries over between runs.
 */
package o;

final class InsuranceActionPurchaseRenewal$onActivityResized extends addChildSessionId implements setOriginatingUid {
    InsuranceActionPurchaseRenewal$onActivityResized(BodyShopsActivity apollooperationoptions, registerSessionCallback continuation) {
        // The arity 2 matches invoke's collector and continuation arguments.
        super(2, continuation);
        onActivityResized = apollooperationoptions;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((InsuranceActionPurchaseRenewal$onActivityResized) (Object) create((internalGetTimeInMillis) collector, (registerSessionCallback) continuation)).invokeSuspend(getGlEsVersion.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object value = isNotInCallRequired.COROUTINE_SUSPENDED;
            // A failure marker passed in as the resume value is thrown instead of running the
            // action, so onMinimized is skipped in that case.
            if (!(obj instanceof isProfileable.onActivityResized)) {
                onActivityResized.onMinimized();
                return getGlEsVersion.INSTANCE;
            } else {
                throw ((isProfileable.onActivityResized) obj).ICustomTabsCallback;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final registerSessionCallback<getGlEsVersion> create(Object obj, registerSessionCallback<?> continuation) {
        // The copy shares the same trace object as this instance and takes the caller's
        // continuation.
        return (registerSessionCallback) new InsuranceActionPurchaseRenewal$onActivityResized(onActivityResized, continuation);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The trace that the action acts on; all copies made by create share it.
     */
    private BodyShopsActivity onActivityResized;

    private int extraCallback;
}
