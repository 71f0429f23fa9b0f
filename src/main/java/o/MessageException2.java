package o;

public class MessageException2 extends TransportException {
    public MessageException2(String message) {
        // Passes 2 and nulls as the remaining TransportException arguments.
        super(message, null, 2, null);
    }
}
