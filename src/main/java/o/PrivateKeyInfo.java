/*
 * Models the PKCS#8 private key record as an ASN.1 structure: version, algorithm identifier,
 * private key octets, and optional attributes under tag 0 and public key under tag 1. The sequence
 * constructor parses and validates these fields. The other constructors build the record from
 * parts and pick the version from whether public key bytes are given. toAsn1Object writes the
 * fields back as a DER sequence.
 */
package o;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Enumeration;

public class PrivateKeyInfo extends Asn1Base {
    public AlgorithmIdentifier algorithm;
    public Asn1OctetString privateKey;
    public AttributeField attributes;
    public PublicKeyField publicKey;
    private Version version;

    @Override
    public final Asn1Object toAsn1Object() {
        EncodingVector encodingVector;

        // A capacity of 5 covers the three required fields plus both optional ones.
        encodingVector = new EncodingVector(5);
        encodingVector.add(version);
        encodingVector.add(algorithm);
        encodingVector.add(privateKey);
        // Optional fields are written only when set, under the same tags 0 and 1 that the parsing
        // constructor reads.
        if (attributes != null) {
            encodingVector.add(new TaggedObject(false, 0, attributes));
        }
        if (publicKey != null) {
            encodingVector.add(new TaggedObject(false, 1, publicKey));
        }
        return new DerSequence(encodingVector);
    }

    public PrivateKeyInfo(final Asn1Sequence seq) {
        final Enumeration<?> e;
        final Object next;
        final int version2;
        TaggedField taggedField;
        int previousTagNo;
        int tagNo;

        e = seq.getObjects();
        version = Version.getInstance(e.nextElement());
        version2 = version.intValue();
        // Only versions 0 and 1 are accepted; for example, 2 throws.
        if ((version2 < 0) || (version2 > 1)) throw new IllegalArgumentException("invalid version for private key info");
        next = e.nextElement();
        // The algorithm may come already decoded or as a raw sequence that gets wrapped; a null
        // element leaves it null.
        if (next instanceof AlgorithmIdentifier) {
            algorithm = (AlgorithmIdentifier) next;
        } else if (next != null) {
            algorithm = new AlgorithmIdentifier(Asn1Sequence.getInstance(next));
        } else {
            algorithm = null;
        }
        privateKey = Asn1OctetString.getInstance(e.nextElement());
        previousTagNo = -1;
        // Optional tagged fields must appear in strictly increasing tag order
        while (e.hasMoreElements()) {
            taggedField = (TaggedField) e.nextElement();
            tagNo = taggedField.tagNo;
            // Equal tags are rejected too, so each optional field appears at most once; for
            // example, tags 1 then 0 throw.
            if (tagNo <= previousTagNo) throw new IllegalArgumentException("invalid optional field in private key info");
            switch (tagNo) {
                case 0:
                    attributes = AttributeField.getInstance(taggedField);
                    break;
                case 1:
                    // A public key needs version 1; tag 1 under version 0 throws.
                    if (version2 <= 0) throw new IllegalArgumentException("'publicKey' requires version v2(1) or later");
                    publicKey = PublicKeyBytes.getInstance(taggedField);
                    break;
                default:
                    throw new IllegalArgumentException("unknown optional field in private key info");
            }
            previousTagNo = tagNo;
        }
    }

    public PrivateKeyInfo(final AlgorithmIdentifier algorithm2, final Asn1Encodable privateKey2, final AttributeField attributes2, final byte[] bytes) throws IOException {
        final BigInteger v;

        // A null bytes argument gives V0 and no public key; otherwise the version is V1 and the
        // bytes are wrapped.
        v = bytes != null ? Versions.V1 : Versions.V0;
        version = new Version(v);
        this.algorithm = algorithm2;
        this.privateKey = new DerOctetString(privateKey2);
        this.attributes = attributes2;
        this.publicKey = bytes == null ? null : new PublicKeyBytes(bytes);
    }

    /**
     * The convenience overloads pass null for the absent fields, so they always produce version 0.
     */
    public PrivateKeyInfo(final AlgorithmIdentifier algorithmIdentifier, final Asn1Encodable asn1Encodable, final AttributeField attrs) throws IOException {
        this(algorithmIdentifier, asn1Encodable, attrs, null);
    }

    public PrivateKeyInfo(final AlgorithmIdentifier algorithmIdentifier, final Asn1Encodable asn1Encodable) throws IOException {
        this(algorithmIdentifier, asn1Encodable, null, null);
    }
}
