/*
 * Holds two byte arrays. build turns them into a sequence payload of three entries: a long 0, then
 * keyA, then keyB.
 */
package o;

public class ChannelRequest extends BaseRequest {
    private final byte[] keyA;
    private final byte[] keyB;

    public ChannelRequest(byte[] aKey, byte[] bKey) {
        this.keyA = ByteUtils.copy(aKey);
        this.keyB = ByteUtils.copy(bKey);
    }

    @Override
    public final Payload build() {
        ChannelPayloadBuilder entries = new ChannelPayloadBuilder();
        // The leading 0 and the order of the entries after it form the layout of the payload.
        entries.add(new LongValue(0L));
        entries.add(new BytesValue(this.keyA));
        entries.add(new BytesValue(this.keyB));
        return new SequencePayload(entries);
    }
}
