/*
 * Wraps a Supplier for DeferredBase and always passes null as the second argument.
 */
package o;

public final class Deferred<T> extends DeferredBase<T> {

    public Deferred(Supplier<? extends T> supplier) {
        super(supplier, null);
    }
}
