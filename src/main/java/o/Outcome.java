/*
 * Abstract result that carries a ResultCode and a wait time in milliseconds.
 */
package o;

public abstract class Outcome {
    public enum ResultCode {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }

    public abstract long waitMillis();

    public abstract ResultCode resultCode();
}
