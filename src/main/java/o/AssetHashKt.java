/*
 * Memoizing wrapper around a provider. The first call runs the wrapped provider under a lock,
 * stores the result and drops the provider; later calls return the stored value without locking.
 */
package o;

public final class AssetHashKt<T> implements notifyPermissionResponse<T> {
    private static final Object UNSET = new Object();
    private volatile Object value = UNSET;
    private volatile notifyPermissionResponse<T> provider;

    public AssetHashKt(notifyPermissionResponse<T> provider) {
        this.provider = provider;
    }

    @Override // o.notifyPermissionResponse
    public final T extraCallbackWithResult() {
        T result = (T) this.value;
        T unset = (T) UNSET;
        // The volatile read skips the lock once a value is stored, and the second read inside the
        // lock stops two threads from both running the provider.
        if (result == unset) {
            synchronized (this) {
                result = (T) this.value;
                if (result == unset) {
                    result = this.provider.extraCallbackWithResult();
                    Object current = this.value;
                    // A recursive call made while the provider runs may already have stored a
                    // value. An equal result is accepted, but a different one signals a cycle.
                    if (current != unset && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
