/*
 * Unchecked exception that carries a message and the cause that triggered it.
 */
package o;

public final class hasMeasurementCorrections extends RuntimeException
{
    public hasMeasurementCorrections(final String message, final Throwable cause) {
        super(message, cause);
    }
}
