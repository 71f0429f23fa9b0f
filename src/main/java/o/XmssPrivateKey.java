/*
 * Wraps an XMSS private key as a java.security PrivateKey, keeping the PKCS#8 attributes, the tree
 * digest identifier from the algorithm parameters and the parsed key parameters. The constructor
 * and readObject share init, so deserialization rebuilds all three transient fields from the bytes
 * that writeObject stores via getEncoded. Equality and hashing use the digest and the byte form of
 * the key parameters.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public class XmssPrivateKey implements PrivateKey, XmssKey {
    private transient AsnSet attributes;
    private transient XmssPrivateKeyParams keyParams;
    private transient AsnOid treeDigest;

    public XmssPrivateKey(PrivateKeyData keyData) throws IOException {
        init(keyData);
    }

    /**
     * The attributes are kept so getEncoded can write them back. The parameters may be parsed tree
     * parameters or a raw sequence that still needs parsing.
     */
    private void init(PrivateKeyData keyData) throws IOException {
        this.attributes = keyData.attributes;
        AsnEncodable parameters = keyData.algorithmId.parameters;
        this.treeDigest = (parameters instanceof XmssTreeParams ? (XmssTreeParams) parameters
                : parameters != null ? new XmssTreeParams(AsnSequence.from(parameters))
                : null).treeDigest.algorithm;
        this.keyParams = (XmssPrivateKeyParams) PrivateKeyParamsFactory.createKey(keyData);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        byte[] bArr = (byte[]) objectInputStream.readObject();
        init(bArr != null ? new PrivateKeyData(AsnSequence.from(bArr)) : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssPrivateKey)) {
            return false;
        }
        XmssPrivateKey xmssPrivateKey = (XmssPrivateKey) obj;
        AsnPrimitive digest = this.treeDigest;
        AsnOid otherDigest = xmssPrivateKey.treeDigest;
        // The same digest object short-circuits isEqual; key state is compared by the content of
        // toByteArray.
        return (digest == otherDigest || digest.isEqual(otherDigest)) && Arrays.equals(this.keyParams.toByteArray(), xmssPrivateKey.keyParams.toByteArray());
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public byte[] getEncoded() {
        try {
            // Re-encodes from keyParams and attributes on every call, and an IOException becomes a
            // null result.
            return PrivateKeyEncoding.create(this.keyParams, this.attributes).encode();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: 37 times the key-bytes hash, plus the digest hash.
        return (ByteArrays.hash(this.keyParams.toByteArray()) * 37) + this.treeDigest.hashCode();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }
}
