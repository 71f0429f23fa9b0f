/*
 * Falcon private key that keeps decoded key parameters and their attribute set, and encodes them
 * as PKCS#8 through KeyInfoFactory. Both fields are transient, so Java serialization goes through
 * the encoded form: writeObject writes the encoded bytes, and readObject decodes them back into
 * the two fields by the same KeyInfo and KeyParamsFactory path the constructor uses.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class FalconPrivateKey implements PqcPrivateKey {
    private transient KeyAttributeSet params;
    private transient FalconKeyParams keyInfo;

    public FalconPrivateKey(KeyInfo privateKeyInfo) throws IOException {
        this.params = privateKeyInfo.attributes;
        this.keyInfo = (FalconKeyParams) KeyParamsFactory.createKey(privateKeyInfo);
    }

    /**
     * Reads in the order writeObject writes: default fields first, then the encoded byte array.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] PARAMS_I = (byte[]) in.readObject();
        KeyInfo privateKeyInfo = null;
        if (PARAMS_I != null) {
            privateKeyInfo = new KeyInfo(Asn1Decoder.decode(PARAMS_I));
        }
        this.params = privateKeyInfo.attributes;
        this.keyInfo = (FalconKeyParams) KeyParamsFactory.createKey(privateKeyInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FalconPrivateKey)) {
            return false;
        }
        // Equality and hashCode depend only on the concatenation of the three key parts. The
        // attribute set is ignored, so keys that differ only in attributes compare equal.
        FalconKeyParams other = ((FalconPrivateKey) o).keyInfo;
        byte[] t1 = ByteArrays.concatenate(this.keyInfo.firstPart, this.keyInfo.secondPart, this.keyInfo.thirdPart);
        byte[] t2 = ByteArrays.concatenate(other.firstPart, other.secondPart, other.thirdPart);
        return Arrays.equals(t1, t2);
    }

    @Override
    public int hashCode() {
        return ByteArrays.hashOf(ByteArrays.concatenate(this.keyInfo.firstPart, this.keyInfo.secondPart, this.keyInfo.thirdPart));
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return KeyInfoFactory.createKeyInfo(this.keyInfo, this.params).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getAlgorithm() {
        return "Falcon";
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }
}
