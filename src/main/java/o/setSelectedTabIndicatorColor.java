/*
 * Wraps a setInlineLabelResource so that its result is computed under the instance lock and then
 * cached in a volatile field for every later call. A private sentinel marks the not-yet-computed
 * state, so a null result is cached as well.
 */
package o;

public final class setSelectedTabIndicatorColor implements setInlineLabelResource {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object value = UNINITIALIZED;
    private volatile setInlineLabelResource provider;

    // Lazily asks the provider once and caches the result (double-checked locking).
    @Override
    public final Object ICustomTabsCallback() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.provider.ICustomTabsCallback();
                    Object current = this.value;
                    // The lock is reentrant, so a provider that calls back into this method can
                    // store a value first. If that value differs from this result, the call
                    // throws. If the two results are equal, the call goes on.
                    if (current != uninitialized && current != result) {
                        StringBuilder message = new StringBuilder();
                        message.append("Scoped provider was invoked recursively returning different results: ");
                        message.append(current);
                        message.append(" & ");
                        message.append(result);
                        message.append(". ");
                        message.append("This is likely due to a circular dependency.");
                        throw new IllegalStateException(message.toString());
                    }

                    this.value = result;
                    // The provider is never read again once value holds a result.
                    this.provider = null;
                }
            }
        }

        return result;
    }

    public setSelectedTabIndicatorColor(setInlineLabelResource provider) {
        this.provider = provider;
    }
}
