/*
 * Pairs domain parameters with key bytes taken through ByteArrays.copy, and passes true to the
 * superclass.
 */
package common;

public class PrivateKeyParameters extends KeyParameters {
    public byte[] key;

    public PrivateKeyParameters(DomainParameters parameters, byte[] key) {
        super(true, parameters);
        this.key = ByteArrays.copy(key);
    }
}
