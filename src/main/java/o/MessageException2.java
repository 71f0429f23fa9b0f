package o;

public class MessageException2 extends TransportException {
    public MessageException2(String message) {
        // The cause stays null.
        super(message, null);
    }
}
