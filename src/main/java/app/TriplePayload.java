/*
 * Holds three byte arrays with key material parameters. Its fields are public and not final, so
 * callers can replace them after construction.
 */
package app;

public class TriplePayload extends KeyMaterial {
    public byte[] first;
    public byte[] second;
    public byte[] third;

    public TriplePayload(KeyMaterialParams params, byte[] first, byte[] second, byte[] third) {
        super(true, params);
        this.first = ByteArrays.copy(first);
        this.second = ByteArrays.copy(second);
        this.third = ByteArrays.copy(third);
    }
}
