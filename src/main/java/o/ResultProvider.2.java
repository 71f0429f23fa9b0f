/*
 * Single-method contract that takes a callback for a result typed over Date and Month and returns
 * an untyped object.
 */
package o;

public interface ResultProvider {
    Object provide(Callback<? super Result<? extends Date, ? extends Month>> callback);
}
