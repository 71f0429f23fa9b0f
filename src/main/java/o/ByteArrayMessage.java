/*
 * Message of a given kind that keeps a byte payload, passing false to the base message.
 */
package o;

public class ByteArrayMessage extends BaseMessage {
    public byte[] bytes;

    public ByteArrayMessage(MessageKind kind, byte[] data) {
        super(false, kind);
        this.bytes = ByteArrays.copy(data);
    }
}
