/*
 * Exposes a KeyHolder as a java.security.PublicKey in X.509 format. The holder is not serialized
 * directly: writeObject stores the encoded bytes from getEncoded, and readObject decodes them and
 * wraps them back into a holder. Equality and hashing use the holder's code and data bytes.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * A {@link PublicKey} backed by a key holder and encoded in X.509 format.
 *
 */
public class X509PublicKey
        implements PublicKey {
    /**
     * Transient because the custom writeObject and readObject rebuild it from encoded bytes.
     */
    private transient KeyHolder keyHolder;

    public X509PublicKey(KeyData keyData)
            throws IOException {
        super();
        Object holders = Holders.wrap(keyData);

        this.keyHolder = (KeyHolder) holders;
    }

    public String getFormat() {
        return "X.509";
    }

    public byte[] getEncoded() {
        try {

            // An encoding failure is reported as a null result, not as an exception.
            KeyData keyBuff = KeyEncoder.encode(this.keyHolder);
            byte[] bytesBuff = keyBuff.toBytes();
            return bytesBuff;
        } catch (IOException e) {
            return null;
        }

    }

    public final String getAlgorithm() {
        // The algorithm name is looked up from the holder's numeric code.
        return AlgorithmNames.nameOf(this.keyHolder.code);
    }

    /**
     * Writes the default fields followed by the encoded key, which is null
     * when the key cannot be encoded.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        byte[] data = this.getEncoded();
        oos.writeObject(data);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        byte[] bytes = (byte[]) ois.readObject();
        KeyData keyData;
        // Null bytes, which are written when encoding failed, reach Holders.wrap as null key data.
        if (bytes != null) {
            keyData = new KeyData(Codec.decode(bytes));
        } else {
            keyData = null;
        }

        this.keyHolder = (KeyHolder) Holders.wrap(keyData);
    }

    public boolean equals(Object other)
    {
        if (other == this) {
            return true;
        } else if (other instanceof X509PublicKey) {

            X509PublicKey key = (X509PublicKey) other;
            // Equal only when both the code and the byte form of the data match.
            return this.keyHolder.code != key.keyHolder.code ||
                    !Arrays.equals(Bytes.toBytes(this.keyHolder.data), Bytes.toBytes(key.keyHolder.data))
                    ? false : true;
        }
        return false;
    }

    public int hashCode() {
        return this.keyHolder.code +
                37 * Bytes.hash(Bytes.toBytes(this.keyHolder.data));
    }
}
