/*
 * Unchecked IllegalStateException carrying both a message and its underlying cause.
 */
package o;

public class CodecException extends IllegalStateException {
    public CodecException(String str, Throwable th) {
        super(str, th);
    }
}
