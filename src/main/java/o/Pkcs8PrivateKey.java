/*
 * Represents a private key whose parameters and implementation are built from PrivateKeyParts,
 * both in the constructor and again on deserialization. Both fields are transient, so Java
 * serialization stores only the bytes from getEncoded, and readObject rebuilds the fields from
 * them. Equality and hashing use the same bytes taken from the key's encoded field, so equal keys
 * hash alike.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class Pkcs8PrivateKey implements PrivateKey {
    private transient AlgorithmParameters params;
    private transient PrivateKeyImpl impl;

    public Pkcs8PrivateKey(PrivateKeyParts part) throws IOException {
        this.params = part.params;
        this.impl = (PrivateKeyImpl) PrivateKeyFactory.create(part);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Reads the encoded key that writeObject appended, in the same order, right after the
        // default fields.
        byte[] data = (byte[]) objectInputStream.readObject();
        PrivateKeyParts wrap;
        if (data != null) {
            wrap = new PrivateKeyParts(Bytes.copy(data));
        } else {
            wrap = null;
        }
        PrivateKeyParts privateKeyParts = wrap;
        this.params = privateKeyParts.params;
        this.impl = (PrivateKeyImpl) PrivateKeyFactory.create(privateKeyParts);
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public byte[] getEncoded() {
        try {
            // Any IOException from encoding becomes a null result rather than being passed on.
            return PrivateKeyEncoder.encode(this.impl, this.params).toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pkcs8PrivateKey)) {
            return false;
        }
        return Arrays.equals(ByteUtils.keyBytes(this.impl.encoded), ByteUtils.keyBytes(((Pkcs8PrivateKey) obj).impl.encoded));
    }

    @Override
    public int hashCode() {
        return ByteUtils.keyHash(ByteUtils.keyBytes(this.impl.encoded));
    }
}
