/*
 * Supplies one value through get(); CallingIdentity.callClearingIdentity calls it once or twice.
 */
package o;

public interface BinderCallable<V> {
    V get();
}
