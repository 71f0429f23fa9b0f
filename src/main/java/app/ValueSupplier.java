/*
 * Generic supplier whose get returns a value of type S.
 */
package app;

public interface ValueSupplier<S> {
    S get();
}
