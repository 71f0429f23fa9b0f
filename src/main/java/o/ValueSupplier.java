/*
 * Generic source of a value of type T, obtained through get.
 */
package o;

public interface ValueSupplier<T> {
    T get();
}
