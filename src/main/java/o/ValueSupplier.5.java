/*
 * Single-method supplier of an untyped value; callers must cast the result.
 */
package o;

public interface ValueSupplier {
    Object get();
}
