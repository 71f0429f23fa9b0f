/*
 * Wraps XMSS public key parameters as a java.security PublicKey and derives the tree digest OID
 * from the digest name in those parameters. The fields are transient: writeObject stores the X.509
 * encoding, and readObject parses it back through the same factory the constructor uses. Equality
 * and hashing use the digest and the packed key bytes from encode.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

public class XmssPublicKey implements PublicKey {
    private transient XmssKeyParams params;
    private transient AsnOid treeDigest;

    public XmssPublicKey(PublicKeyInfo keyInfo) throws IOException {
        this.params = (XmssKeyParams) PublicKeyParamsFactory.createKey(keyInfo);
        // Maps the digest name in params to its OID so that equals and hashCode compare
        // identifiers.
        this.treeDigest = DigestOids.forName(this.params.treeDigest);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        byte[] bArr = (byte[]) objectInputStream.readObject();
        this.params = (XmssKeyParams) PublicKeyParamsFactory.createKey(bArr != null ? new PublicKeyInfo(AsnSequence.from(bArr)) : null);
        this.treeDigest = DigestOids.forName(this.params.treeDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssPublicKey)) {
            return false;
        }
        XmssPublicKey xmssPublicKey = (XmssPublicKey) obj;
        try {
            if (false) {
                throw (IOException) null;
            }
            AsnPrimitive digest = this.treeDigest;
            AsnOid otherDigest = xmssPublicKey.treeDigest;
            // Compares the digests first, then the packed oid, root and seed bytes.
            return (digest == otherDigest || digest.isEqual(otherDigest)) && Arrays.equals(this.params.encode(), xmssPublicKey.params.encode());
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public byte[] getEncoded() {
        try {
            // The factory builds the X.509 structure, and an IOException yields null.
            return PublicKeyInfoFactory.create(this.params).encode();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public int hashCode() {
        int digestHash;
        int keyHash;
        try {
            if (false) {
                throw (IOException) null;
            }
            digestHash = this.treeDigest.hashCode();
            keyHash = ByteArrays.hash(this.params.encode());
        } catch (IOException unused) {
            return this.treeDigest.hashCode();
        }
        // 37 times the key-bytes hash, plus the digest hash, the same inputs equals compares.
        return digestHash + keyHash * 37;
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }
}
