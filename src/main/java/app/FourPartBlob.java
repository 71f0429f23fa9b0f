/*
 * Bundles four byte arrays with blob key parameters, passing each one through ByteArrays.copy
 * before it is stored in a public final field.
 */
package app;

public class FourPartBlob extends BlobKeyMaterial {
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;

    public FourPartBlob(BlobKeyParams params, byte[] first, byte[] second, byte[] third, byte[] fourth) {
        super(true, params);
        this.first = ByteArrays.copy(first);
        this.second = ByteArrays.copy(second);
        this.third = ByteArrays.copy(third);
        this.fourth = ByteArrays.copy(fourth);
    }
}
