/*
 * Holds five byte arrays that make up one payload and passes true and the spec to its parent. Each
 * array goes through ArrayUtil.copy when the object is built.
 */
package o;

public class MultiPartPayload extends PayloadParameter {
    public final byte[] first, second, third,forth, fifth;

    public MultiPartPayload(PayloadSpec mic, byte[] first, byte[] second, byte[] third, byte[] forth, byte[] fifth) {
        super(true, mic);
        this.first = ArrayUtil.copy(first);
        this.second = ArrayUtil.copy(second);
        this.third = ArrayUtil.copy(third);
        this.forth = ArrayUtil.copy(forth);
        this.fifth = ArrayUtil.copy(fifth);
    }
}
