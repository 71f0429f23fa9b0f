/*
 * Builds and starts continuations around a two-argument block that takes a value and a
 * continuation; its outcome comes back through that continuation. Both builders pick their base
 * class by comparing the receiver's context by identity with
 * isAppNotTopVisibleRequired.extraCallbackWithResult. Every wrapper turns an
 * isProfileable.onActivityResized result into a thrown exception through rethrow.
 */
package o;

public class ContinuationUtils {
    public static final <R, T> Object startCoroutine(setOriginatingUid<? super R, ? super registerSessionCallback<? super T>, ? extends Object> block, R value, registerSessionCallback<? super T> receiver) {
        getGroupOfPlatformPermission.extraCallback(block, "");
        getGroupOfPlatformPermission.extraCallback(receiver, "");
        getGroupOfPlatformPermission.extraCallback(receiver, "");
        // The receiver is wrapped before the block runs, so a failure result passed to it is
        // thrown rather than delivered as a value.
        registerSessionCallback intercept = createIntercepted(receiver);
        // The block is cast to a two-argument function and called at once, and whatever it returns
        // goes straight back to the caller.
        return ((setOriginatingUid) getSystemAvailableFeatures.ICustomTabsCallback(block, 2)).invoke(value, intercept);
    }

    public static final <R, T> registerSessionCallback<getGlEsVersion> createCoroutineUnintercepted(final setOriginatingUid<? super R, ? super registerSessionCallback<? super T>, ? extends Object> block, final R value, registerSessionCallback<? super T> receiver) {
        registerSessionCallback continuation;
        getGroupOfPlatformPermission.extraCallback(block, "");
        getGroupOfPlatformPermission.extraCallback(receiver, "");
        getGroupOfPlatformPermission.extraCallback(receiver, "");
        // Blocks that are requestChecksums build their own continuation through create, so none of
        // the wrappers below are made for them.
        if (block instanceof requestChecksums) {
            continuation = ((requestChecksums) block).create(value, receiver);
            return continuation;
        }
        setStagingProgress context = receiver.getContext();
        getGroupOfPlatformPermission.extraCallbackWithResult(receiver, "");
        // This is an identity comparison: only this exact context object selects
        // removeChildSessionId. Any other context goes to abandon, which is also given that
        // context.
        if (context == isAppNotTopVisibleRequired.extraCallbackWithResult) {
            continuation = new removeChildSessionId(receiver) {
                private int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    // label 0 means the block has not run yet, and 1 means the next resume carries
                    // its outcome. After that the label is 2, so any further resume throws.
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException("This coroutine had already completed".toString());
                        }
                        this.label = 2;
                        if (result instanceof isProfileable.onActivityResized) {
                            throw ContinuationUtils.rethrow(((isProfileable.onActivityResized) result).ICustomTabsCallback);
                        }
                        return result;
                    }
                    // The label is advanced before the block runs, so a resume arriving from
                    // inside the block is treated as its outcome instead of starting it again.
                    this.label = 1;
                    if (result instanceof isProfileable.onActivityResized) {
                        throw ContinuationUtils.rethrow(((isProfileable.onActivityResized) result).ICustomTabsCallback);
                    }
                    registerSessionCallback<Object> self = (registerSessionCallback) this;
                    getGroupOfPlatformPermission.extraCallbackWithResult(block, "");
                    // The continuation passes itself, so the block's result returns to
                    // invokeSuspend with label 1.
                    return ((setOriginatingUid) getSystemAvailableFeatures.ICustomTabsCallback(block, 2)).invoke(value, self);
                }
            };
        } else {
            // This is the same state machine as above, differing only in its base class and the
            // context it receives.
            continuation = new abandon(receiver, context) {
                private int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException("This coroutine had already completed".toString());
                        }
                        this.label = 2;
                        if (result instanceof isProfileable.onActivityResized) {
                            throw ContinuationUtils.rethrow(((isProfileable.onActivityResized) result).ICustomTabsCallback);
                        }
                        return result;
                    }
                    this.label = 1;
                    if (result instanceof isProfileable.onActivityResized) {
                        throw ContinuationUtils.rethrow(((isProfileable.onActivityResized) result).ICustomTabsCallback);
                    }
                    registerSessionCallback<Object> self = (registerSessionCallback) this;
                    getGroupOfPlatformPermission.extraCallbackWithResult(block, "");
                    return ((setOriginatingUid) getSystemAvailableFeatures.ICustomTabsCallback(block, 2)).invoke(value, self);
                }
            };
        }
        return continuation;
    }

    public static final <T> registerSessionCallback<T> intercept(registerSessionCallback<? super T> receiver) {
        registerSessionCallback intercepted;
        getGroupOfPlatformPermission.extraCallback(receiver, "");
        // Only an abandon can supply an intercepted continuation. Anything else, or an abandon
        // whose intercepted() is null, is returned unchanged.
        abandon impl = receiver instanceof abandon ? (abandon) receiver : null;
        if (impl != null && (intercepted = impl.intercepted()) != null) {
            receiver = intercepted;
        }
        return (registerSessionCallback<T>) receiver;
    }

    public static final <T> registerSessionCallback<T> createIntercepted(registerSessionCallback<? super T> continuation) {
        setStagingProgress context = continuation.getContext();
        getGroupOfPlatformPermission.extraCallbackWithResult(continuation, "");
        // The wrapper keeps no state: each resume either throws the carried throwable or returns
        // the result as is.
        registerSessionCallback wrapped = context == isAppNotTopVisibleRequired.extraCallbackWithResult ? (registerSessionCallback) new removeChildSessionId(continuation) {
            @Override
            public final Object invokeSuspend(Object result) {
                if (result instanceof isProfileable.onActivityResized) {
                    throw ContinuationUtils.rethrow(((isProfileable.onActivityResized) result).ICustomTabsCallback);
                }
                return result;
            }
        } : (registerSessionCallback) new abandon(continuation, context) {
            @Override
            public final Object invokeSuspend(Object result) {
                if (result instanceof isProfileable.onActivityResized) {
                    throw ContinuationUtils.rethrow(((isProfileable.onActivityResized) result).ICustomTabsCallback);
                }
                return result;
            }
        };
        return wrapped;
    }

    // throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
