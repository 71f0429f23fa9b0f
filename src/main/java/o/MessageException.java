package o;

public final class MessageException extends FailureException {
    /**
     * Only the message varies; the other superclass arguments are fixed.
     */
    public MessageException(String str) {
        super(str, null, 2, null);
    }
}
