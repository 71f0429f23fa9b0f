/*
 * Public key with a parameter object parsed from encoded key info. Equality and hashing use the
 * bytes from `keyParams.onActivityResized()`. `getEncoded` re-encodes the key through
 * `isTrustOnFirstUseSupported`. Java serialization writes those encoded bytes and parses them back
 * on read.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class SphincsPublicKey implements getHomeSp {
    /**
     * Transient, so default serialization skips it and `readObject` rebuilds it from the encoded
     * bytes.
     */
    private transient isEnhancedOpenSupported keyParams;

    public SphincsPublicKey(appendPath keyInfo) throws IOException {
        this.keyParams = (isEnhancedOpenSupported) isWifiDisplayR2Supported.onActivityResized(keyInfo);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        byte[] encoded = (byte[]) objectInputStream.readObject();
        // A null encoding is passed on to the parser as null.
        this.keyParams = (isEnhancedOpenSupported) isWifiDisplayR2Supported.onActivityResized(encoded != null ? new appendPath(getSubtypeName.ICustomTabsCallback(encoded)) : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey) {
            // Compares the contents of the byte arrays rather than their identity, which keeps
            // `equals` consistent with `hashCode`.
            return Arrays.equals(this.keyParams.onActivityResized(), ((SphincsPublicKey) obj).keyParams.onActivityResized());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return isCoupledSinkSupportedAtSink.extraCallbackWithResult(this.keyParams.onActivityResized());
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return isTrustOnFirstUseSupported.extraCallbackWithResult(this.keyParams).onWarmupCompleted();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS+";
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }
}
