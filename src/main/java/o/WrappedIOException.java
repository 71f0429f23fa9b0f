/*
 * IOException that keeps an optional cause in its own field and reports it from getCause; the
 * one-argument constructor leaves that cause null.
 */
package o;

import java.io.IOException;

public class WrappedIOException extends IOException {
    private Throwable cause;

    @Override
    public Throwable getCause() {
        // Returns the cause stored in this class's own field, which the one-argument constructor
        // leaves null.
        return this.cause;
    }

    public WrappedIOException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    public WrappedIOException(String message) {
        super(message);
    }
}
