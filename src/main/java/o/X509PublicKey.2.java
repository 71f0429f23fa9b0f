/*
 * Represents a public key held in a KeyDelegate that KeyWrapper.wrap builds from key bytes. The
 * delegate is transient, so serialization writes only the bytes from getEncoded after the default
 * fields. readObject reads them back in that order and rebuilds the delegate from a copy. Equality
 * and hashCode work on copies of the delegate's encoded field, so equal keys hash alike.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class X509PublicKey implements PublicKey {
    private transient KeyDelegate delegate;

    public X509PublicKey(KeyBytes keyBytes) throws IOException {
        this.delegate = (KeyDelegate) KeyWrapper.wrap(keyBytes);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        byte[] data = (byte[]) objectInputStream.readObject();
        // A null array passes null to KeyWrapper.wrap instead of building KeyBytes.
        this.delegate = (KeyDelegate) KeyWrapper.wrap(data != null ? new KeyBytes(Bytes.copy(data)) : null);
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public byte[] getEncoded() {
        try {
            // Any IOException from encoding is turned into a null result.
            return KeyEncoder.encode(this.delegate).toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof X509PublicKey)) {
            return false;
        }
        return Arrays.equals(ByteUtils.copyOf(this.delegate.encoded), ByteUtils.copyOf(((X509PublicKey) obj).delegate.encoded));
    }

    @Override
    public int hashCode() {
        return ByteUtils.arrayHash(ByteUtils.copyOf(this.delegate.encoded));
    }
}
