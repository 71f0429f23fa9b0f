/*
 * Unchecked exception, created with or without a detail message.
 */
package o;

public final class OffsetException extends RuntimeException {
    public OffsetException(String str) {
        super(str);
    }

    public OffsetException() {
    }
}
