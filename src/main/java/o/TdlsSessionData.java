/*
 * Holds one payload array, passed through ArrayUtil.copy, and passes true and the spec to its
 * parent.
 */
package o;

public class TdlsSessionData extends TdlsParameter {
    public byte[] payload;

    public TdlsSessionData(TdlsSpec associationIDInfo, byte[] payload) {
        super(true, associationIDInfo);
        this.payload = ArrayUtil.copy(payload);
    }
}
