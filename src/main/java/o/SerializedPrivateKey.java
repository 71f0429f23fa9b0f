/*
 * A private key whose key state is kept out of default serialization. Serialization writes the
 * key's encoded bytes after the default fields, and deserialization decodes those bytes back into
 * the parameters and key state. Equality and hashing compare the encoded parameters of the key
 * state.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public class SerializedPrivateKey
implements PrivateKey,
KeyMaterial {
    /**
     * Both fields are transient, so default serialization skips them. writeObject and readObject
     * carry them as encoded bytes instead.
     */
    private transient KeyState keyState;
    private transient Params params;

    public SerializedPrivateKey(KeyBlob keyBlob) throws IOException {
        this.params = keyBlob.params;
        this.keyState = (KeyState)KeyStateFactory.create(keyBlob);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // This read must match writeObject: the default fields first, then a single object holding
        // the encoded bytes.
        byte[] encoded = (byte[])objectInputStream.readObject();
        KeyBlob keyBlob = null;
        if (encoded != null) {
            keyBlob = new KeyBlob(KeyBlobDecoder.decode(encoded));
        }
        this.params = keyBlob.params;
        this.keyState = (KeyState)KeyStateFactory.create(keyBlob);
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SerializedPrivateKey) {
            SerializedPrivateKey serializedPrivateKey = (SerializedPrivateKey)object;
            // Two keys are equal when their encoded key-state parameters match byte for byte. The
            // separate params field is not compared.
            return Arrays.equals(KeyBytes.encode(this.keyState.params), KeyBytes.encode(serializedPrivateKey.keyState.params));
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same encoding that equals compares, so equal keys always get equal hash
        // codes.
        return KeyBytes.hash(KeyBytes.encode(this.keyState.params));
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final String getAlgorithm() {
        return "Picnic";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return KeyEncoder.encode(this.keyState, this.params).toBytes();
        }
        catch (IOException e) {
            // If encoding fails, the caller receives null instead of an exception.
            return null;
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // This writes the result of getEncoded, so an encoding failure writes null at this point.
        objectOutputStream.writeObject(this.getEncoded());
    }
}
