/*
 * Holds seven message fields: major, minor, key, iv, data, mac and salt. It converts them to and
 * from a positional field encoding. The reader constructor expects the fields at indexes 0 to 6 in
 * the same order that encode() writes them, so the two must change together.
 */
package o;

public class Attributes extends BaseMessage {
    public byte[] data;
    public byte[] iv;
    public byte[] key;
    public int major;
    public byte[] mac;
    public int minor;
    public byte[] salt;

    public Attributes(int major, int minor, KeySource key, IvSource iv, BytesSource data, BytesSource mac, SaltSource salt) {
        this.major = major;
        this.minor = minor;
        this.key = Bytes.copyOf(key.bytes);
        this.iv = iv.getBytes();
        this.salt = salt.getBytes();
        this.data = data.getBytes();
        this.mac = mac.getBytes();
    }

    /**
     * Each cast fixes the field kind at its index: 0 and 1 must be IntField and 2 to 6 BytesValue,
     * or a ClassCastException is thrown.
     */
    public Attributes(Reader reader) {
        this.major = ((IntField) reader.get(0)).getValue();
        this.minor = ((IntField) reader.get(1)).getValue();
        this.key = ((BytesValue) reader.get(2)).bytes;
        this.iv = ((BytesValue) reader.get(3)).bytes;
        this.data = ((BytesValue) reader.get(4)).bytes;
        this.mac = ((BytesValue) reader.get(5)).bytes;
        this.salt = ((BytesValue) reader.get(6)).bytes;
    }

    @Override // o.BaseMessage
    public final Encoded encode() {
        Writer w = new Writer();
        w.write(new IntField(this.major));
        w.write(new IntField(this.minor));
        w.write(new BytesField(this.key));
        w.write(new BytesField(this.iv));
        w.write(new BytesField(this.data));
        w.write(new BytesField(this.mac));
        w.write(new BytesField(this.salt));
        return new EncodedMessage(w);
    }
}
