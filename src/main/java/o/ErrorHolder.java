/*
 * A single global, unsynchronized slot for a setExpirationError.
 */
package o;

public final class ErrorHolder {
    public static setExpirationError error;
}
