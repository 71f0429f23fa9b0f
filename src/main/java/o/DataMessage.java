/*
 * Control message created with the flag true that carries a byte payload produced by
 * ByteUtils.copy.
 */
package o;

public class DataMessage extends ControlMessage {
    public byte[] data;

    public DataMessage(MessageType messageType, byte[] bytes) {
        super(true, messageType);
        this.data = ByteUtils.copy(bytes);
    }
}
