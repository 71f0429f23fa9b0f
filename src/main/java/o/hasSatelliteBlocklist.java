/*
 * Runs a suspendable block directly in the caller's frame. The block gets the receiver and the
 * coroutine as its completion, and the outcome goes through the coroutine's state handling before
 * returning. A thrown error is wrapped rather than allowed to escape. The first method always
 * surfaces a failure. The second treats a failure that is a weekNumber owned by this same
 * coroutine differently: it reports the block's own outcome instead.
 */
package o;

public final class hasSatelliteBlocklist {
    public static final <T, R> Object extraCallbackWithResult(setAltitudeRequired<? super T> coroutine, R receiver, setOriginatingUid<? super R, ? super registerSessionCallback<? super T>, ? extends Object> block) {
        Object result;
        try {
            // A requestChecksums block is cast to a two-argument function and invoked directly.
            // Any other block is started through setChecksums.
            if (!(block instanceof requestChecksums)) {
                result = setChecksums.onActivityResized(block, receiver, coroutine);
            } else {
                result = ((setOriginatingUid) getSystemAvailableFeatures.ICustomTabsCallback(block, 2)).invoke(receiver, coroutine);
            }
        } catch (Throwable e) {
            // Wrapping the throwable in getPatternSeparator lets a failure pass through the same
            // state update as a normal result.
            result = new getPatternSeparator(e);
        }
        // If the block suspended, there is nothing to finish yet, so the state update is skipped.
        if (result == isNotInCallRequired.COROUTINE_SUSPENDED) {
            return isNotInCallRequired.COROUTINE_SUSPENDED;
        }
        // The returned state decides the outcome. The setRoundingMode marker means completion is
        // still pending, a getPatternSeparator means failure, and anything else is unwrapped as
        // the value.
        Object state = coroutine.onRelationshipValidationResult(result);
        if (state == setRoundingMode.extraCallbackWithResult) {
            return isNotInCallRequired.COROUTINE_SUSPENDED;
        }
        if (state instanceof getPatternSeparator) {
            getPatternSeparator separator = (getPatternSeparator) state;
            Throwable exception = separator.extraCallbackWithResult;
            Throwable cause = separator.extraCallbackWithResult;
            registerSessionCallback<? super T> completion = coroutine.onMinimized;
            // The throwable is passed through setSpeedRequired.onActivityLayout first only when
            // that global flag is on and the completion is a getParentSessionId. Otherwise it is
            // rethrown as it is.
            if (!getMonetaryDecimalSeparatorString.onActivityLayout || !(completion instanceof getParentSessionId)) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(setSpeedRequired.onActivityLayout(cause, (getParentSessionId) completion));
        }
        return setRoundingMode.extraCallback(state);
    }

    public static final <T, R> Object onActivityLayout(setAltitudeRequired<? super T> coroutine, R receiver, setOriginatingUid<? super R, ? super registerSessionCallback<? super T>, ? extends Object> block) {
        Object result;
        try {
            if (!(block instanceof requestChecksums)) {
                result = setChecksums.onActivityResized(block, receiver, coroutine);
            } else {
                result = ((setOriginatingUid) getSystemAvailableFeatures.ICustomTabsCallback(block, 2)).invoke(receiver, coroutine);
            }
        } catch (Throwable e) {
            result = new getPatternSeparator(e);
        }
        if (result == isNotInCallRequired.COROUTINE_SUSPENDED) {
            return isNotInCallRequired.COROUTINE_SUSPENDED;
        }
        Object state = coroutine.onRelationshipValidationResult(result);
        if (state == setRoundingMode.extraCallbackWithResult) {
            return isNotInCallRequired.COROUTINE_SUSPENDED;
        }
        if (state instanceof getPatternSeparator) {
            getPatternSeparator separator = (getPatternSeparator) state;
            Throwable exception = separator.extraCallbackWithResult;
            // A weekNumber whose extraCallback is this coroutine is not rethrown. The decision
            // falls back to what the block itself produced.
            if (!(exception instanceof weekNumber) || ((weekNumber) exception).extraCallback != coroutine) {
                Throwable cause = separator.extraCallbackWithResult;
                registerSessionCallback<? super T> completion = coroutine.onMinimized;
                if (getMonetaryDecimalSeparatorString.onActivityLayout && (completion instanceof getParentSessionId)) {
                    throw sneakyThrow(setSpeedRequired.onActivityLayout(cause, (getParentSessionId) completion));
                }
                throw sneakyThrow(cause);
            } else if (result instanceof getPatternSeparator) {
                Throwable cause = ((getPatternSeparator) result).extraCallbackWithResult;
                registerSessionCallback<? super T> completion = coroutine.onMinimized;
                if (!getMonetaryDecimalSeparatorString.onActivityLayout || !(completion instanceof getParentSessionId)) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(setSpeedRequired.onActivityLayout(cause, (getParentSessionId) completion));
            } else {
                // If the block returned normally, its raw result is returned unchanged instead of
                // the coroutine's state.
                return result;
            }
        } else {
            return setRoundingMode.extraCallback(state);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
