/*
 * Keeps one process-wide ExpirationError in a mutable static field, null until assigned.
 */
package o;

public final class ExpirationErrorHolder {
    public static ExpirationError expirationError;
}
