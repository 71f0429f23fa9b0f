/*
 * Falcon key whose decoded parameters are serialized through their encoded form. The parameters
 * field is transient, so writeObject writes getEncoded() after the default fields. readObject
 * decodes those bytes back through AsnParser and KeyDecoder. Equality and hashing use copies of
 * the key data bytes, so two instances with the same bytes are equal and hash alike.
 */
package core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class SerializableFalconKey implements AlgorithmKey {
    private transient KeyParameters parameters;

    public SerializableFalconKey(EncodedKeyInfo keyInfo) throws IOException {
        this.parameters = (KeyParameters) KeyDecoder.decode(keyInfo);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        byte[] encoded = (byte[]) objectInputStream.readObject();
        // A null byte array, which writeObject stores when getEncoded returns null, reaches
        // KeyDecoder.decode as null.
        this.parameters = (KeyParameters) KeyDecoder.decode(encoded != null ? new EncodedKeyInfo(AsnParser.parse(encoded)) : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableFalconKey) {
            // Compares only the key data bytes, not other parameter fields.
            return Arrays.equals(ByteArrays.copy(this.parameters.keyData), ByteArrays.copy(((SerializableFalconKey) obj).parameters.keyData));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ByteArrays.hash(ByteArrays.copy(this.parameters.keyData));
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public byte[] getEncoded() {
        try {
            // An IOException while encoding yields null instead of being thrown.
            return KeyInfoFactory.create(this.parameters).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getAlgorithm() {
        return "Falcon";
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }
}
