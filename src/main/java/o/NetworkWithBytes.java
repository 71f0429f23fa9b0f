/*
 * Record that adds a byte array, run through ByteArrays.prepare, to a base header.
 */
package o;

public class NetworkWithBytes extends BaseRecord {
    public byte[] data;

    public NetworkWithBytes(RecordHeader header, byte[] bytes) {
        super(header);
        this.data = ByteArrays.prepare(bytes);
    }
}
