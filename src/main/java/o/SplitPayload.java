/*
 * Holds a payload as a header and a body, passing false and the spec to its parent. It can either
 * split one array at offset 32 or take both parts, which then go through ArrayUtil.copy.
 */
package o;

public class SplitPayload extends SplitParameter {
    public final byte[] header, body;

    public SplitPayload(SplitSpec associationIDInfo, byte[] payload) {
        super(false, associationIDInfo);

        // The header receives at most the first 32 bytes of the payload, and the body receives
        // everything from offset 32 onward.
        byte[] header = new byte[ArrayUtil.rangeLength(0, 32)];
        System.arraycopy(payload, 0, header, 0, Math.min(payload.length, header.length));
        this.header = header;

        byte[] body = new byte[ArrayUtil.rangeLength(32, payload.length)];
        System.arraycopy(payload, 32, body, 0, Math.min(payload.length - 32, body.length));
        this.body = body;
    }

    public SplitPayload(SplitSpec associationIDInfo, byte[] header, byte[] body) {
        super(false, associationIDInfo);

        this.header = ArrayUtil.copy(header);
        this.body = ArrayUtil.copy(body);
    }
}
