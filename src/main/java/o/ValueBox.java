/*
 * Single-method contract for a holder that exposes its content as an untyped Object.
 */
package o;

public interface ValueBox {
    Object getValue();
}
