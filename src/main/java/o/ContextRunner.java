/*
 * Calls an operation on a value with a wrapped continuation, bracketed by two hasMsb calls. The
 * first takes the context and expectedContext and returns a state; the second receives that state
 * in a finally block.
 */
package o;

public final class ContextRunner {
    public static final <T, V> Object invokeInContext(setStagingProgress context, V value, Object expectedContext, setOriginatingUid<? super V, ? super registerSessionCallback<? super T>, ?> op, registerSessionCallback<? super T> completion) {
        // Held so the finally block can hand it back to hasMsb.onActivityLayout.
        Object originalContext = hasMsb.extraCallbackWithResult(context, expectedContext);
        Object result;
        try {
            registerSessionCallback continuation = (registerSessionCallback) (new getISO3Country(completion, context));

            // A requestChecksums operation is cast to a two-argument function and invoked
            // directly. Any other operation goes through setChecksums.onActivityResized.
            result = !(op instanceof requestChecksums) ?
                    setChecksums.onActivityResized(op, value, continuation) :
                            ((setOriginatingUid) getSystemAvailableFeatures.ICustomTabsCallback(op, 2)).invoke(value, continuation);
        } finally {
            // Runs even when the operation throws, so the second hasMsb call always follows the
            // first.
            hasMsb.onActivityLayout(context, originalContext);
        }
        // Only when the result is the COROUTINE_SUSPENDED marker is completion passed to this
        // helper, before the marker is returned unchanged.
        if (result == isNotInCallRequired.COROUTINE_SUSPENDED) {
            getGroupOfPlatformPermission.extraCallback(completion, "");
        }
        return result;
    }
}
