/*
 * Hands out a lazily created Boolean deferred tied to the Scheduler. It creates one only while
 * Scheduler.isEnabled() is true and caches it in a single field, which the scheduler callback
 * later replaces with a settled value.
 */
package o;

final class LazyDeferred implements DeferredSource {

    private findNextViewToFocus<Boolean> deferred = Scheduler.isEnabled() ? createDeferred() : null;

    public LazyDeferred() {}

    @Override
    public final findNextViewToFocus<Boolean> get() {
        // Returns the cached deferred when one is present. Otherwise it creates and caches one if
        // the scheduler is enabled, or returns NoValue.value() without caching it, so a later call
        // tries creation again.
        findNextViewToFocus result;
        if (this.deferred != null) {
            findNextViewToFocus local = this.deferred;
            Checks.consume(local);
            result = local;
        } else if (Scheduler.isEnabled()) {
            findNextViewToFocus newDeferred = createDeferred();
            this.deferred = newDeferred;
            result = newDeferred;
            Checks.consume(result);
        } else {
            result = (findNextViewToFocus) NoValue.value();
        }
        return (findNextViewToFocus<Boolean>) result;
    }

    private final findNextViewToFocus<Boolean> createDeferred() {
        Scheduler scheduler = Scheduler.getInstance();
        // State 1 yields true at once; otherwise the callback completes the pending value
        if (scheduler.getState() == 1) {
            findNextViewToFocus completed = (findNextViewToFocus) new CompletedDeferred(true);
            return completed;
        } else {
            Boolean initial = Boolean.FALSE;
            NoOpHandler handler = NoOpHandler.INSTANCE;
            Checks.checkExpression(handler, "");
            final internalPathIteratorSize<Boolean> pending =
                    (internalPathIteratorSize<Boolean>) DeferredFactory.create(initial, (Listener) handler);
            scheduler.setCallback((Scheduler.Callback) new Scheduler.Callback() {
                @Override
                public void onSuccess() {
                    pending.extraCallbackWithResult(Boolean.TRUE);
                    // After success the field holds an already completed true value, so later
                    // get() calls no longer return the pending object.
                    setDeferred(LazyDeferred.this, (findNextViewToFocus) new CompletedDeferred(true));
                }

                @Override
                public void onFailure(Throwable th) {
                    // On failure the cached field becomes NoValue.value(), which later get() calls
                    // return if it is non-null.
                    setDeferred(LazyDeferred.this, (findNextViewToFocus) NoValue.value());
                }
            });
            return (findNextViewToFocus<Boolean>) pending;
        }
    }

    /**
     * Static writer the anonymous callback uses to replace the cached field.
     */
    public static final void setDeferred(LazyDeferred lazyDeferred, findNextViewToFocus deferred) {
        lazyDeferred.deferred = (findNextViewToFocus<Boolean>) deferred;
    }
}
