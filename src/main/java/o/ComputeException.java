/*
 * Unchecked exception that carries only a message and is a subtype of IllegalStateException.
 */
package o;

public final class ComputeException extends IllegalStateException {
    public ComputeException(String message) {
        super(message);
    }
}
