/*
 * Illegal-state exception that reports exactly the message it was built with, even null.
 */
package o;

public final class MessageException extends IllegalStateException {
    private final String message;

    public MessageException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
