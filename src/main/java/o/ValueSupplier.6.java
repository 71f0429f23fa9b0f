/*
 * Generic Supplier subtype that declares no further methods.
 */
package o;

public interface ValueSupplier<T> extends Supplier<T> {
}
