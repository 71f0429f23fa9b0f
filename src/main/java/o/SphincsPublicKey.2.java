/*
 * Wraps a SPHINCS-256 public key as a java.security PublicKey. The tree digest identifier comes
 * from the algorithm parameters, and the key bytes come through the params factory. Both fields
 * are transient, so Java serialization writes the X.509 encoding from getEncoded and readObject
 * rebuilds both fields from those bytes. Equality and hashing compare the tree digest and the raw
 * key data.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

public class SphincsPublicKey implements PublicKey, SphincsKey {
    private transient AsnOid treeDigest;
    private transient SphincsPublicKeyParams params;

    public SphincsPublicKey(PublicKeyInfo keyInfo) throws IOException {
        AsnEncodable parameters = keyInfo.algorithmId.parameters;
        // The parameters may already be parsed tree parameters or a raw sequence that is parsed
        // here; the digest OID is taken from the result.
        this.treeDigest = (parameters instanceof SphincsTreeParams ? (SphincsTreeParams) parameters
                : parameters != null ? new SphincsTreeParams(AsnSequence.from(parameters))
                : null).treeDigest.algorithm;
        this.params = (SphincsPublicKeyParams) PublicKeyParamsFactory.createKey(keyInfo);
    }

    /**
     * Mirrors writeObject: reads the encoded bytes that follow the default fields and repeats the
     * constructor's parsing.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        byte[] bArr = (byte[]) objectInputStream.readObject();
        SphincsTreeParams treeParams = null;
        PublicKeyInfo keyInfo;
        if (bArr != null) {
            keyInfo = new PublicKeyInfo(AsnSequence.from(bArr));
        } else {
            keyInfo = null;
        }
        AsnEncodable parameters = keyInfo.algorithmId.parameters;
        if (parameters instanceof SphincsTreeParams) {
            treeParams = (SphincsTreeParams) parameters;
        } else if (parameters != null) {
            treeParams = new SphincsTreeParams(AsnSequence.from(parameters));
        }
        this.treeDigest = treeParams.treeDigest.algorithm;
        this.params = (SphincsPublicKeyParams) PublicKeyParamsFactory.createKey(keyInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SphincsPublicKey)) {
            return false;
        }
        SphincsPublicKey sphincsPublicKey = (SphincsPublicKey) obj;
        AsnPrimitive digest = this.treeDigest;
        AsnOid otherDigest = sphincsPublicKey.treeDigest;
        // Checking digest identity first lets the same OID object skip isEqual; key bytes are
        // compared by content.
        return (digest == otherDigest || digest.isEqual(otherDigest)) && Arrays.equals(ByteArrays.copy(this.params.keyData), ByteArrays.copy(sphincsPublicKey.params.keyData));
    }

    @Override
    public byte[] getEncoded() {
        try {
            AsnObject encoded;
            // When the params carry a tree digest, the factory builds the encoding. Otherwise it
            // is assembled here from the stored digest and a copy of the key data, under the
            // SPHINCS-256 algorithm identifier.
            if (this.params.treeDigest != null) {
                encoded = PublicKeyInfoFactory.create(this.params);
            } else {
                AlgorithmId algorithmId = new AlgorithmId(AlgorithmOids.SPHINCS_256,
                        new SphincsTreeParams(new AlgorithmId(this.treeDigest)));
                encoded = new PublicKeyInfo(algorithmId, ByteArrays.copy(this.params.keyData));
            }
            return encoded.encode();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public int hashCode() {
        // Combines the key bytes and the digest, the same inputs equals uses, so equal keys share
        // a hash.
        return (ByteArrays.hash(ByteArrays.copy(this.params.keyData)) * 37) + this.treeDigest.hashCode();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }
}
