/*
 * Holds a key set (version, flags, public, private and shared-secret bytes, and metadata) and
 * converts it to and from an encoded sequence. One constructor takes key parameter objects and the
 * other reads a decoded sequence. toPrimitive writes the same six elements in the order that the
 * sequence constructor reads them.
 */
package app;

public class KeyBundle extends EncodableObject {
    public byte[] privateKey;
    public byte[] publicKey;
    public byte[] sharedSecret;
    public int flags;
    public KeyMetadata metadata;
    public int version;

    public KeyBundle(int version, int flags, PublicKeyParameters publicKeyParameters, PrivateKeyParameters privateKeyParameters, SharedSecretParameters sharedSecretParameters, KeyMetadata metadata) {
        this.version = version;
        this.flags = flags;
        this.publicKey = ByteEncoding.toBytes(publicKeyParameters.value);
        this.privateKey = privateKeyParameters.getEncoded();
        this.sharedSecret = sharedSecretParameters.getEncoded();
        this.metadata = metadata;
    }

    /**
     * Expects at least six elements: two integers, then three octet strings, then metadata. A
     * wrong type at any index fails its cast.
     */
    public KeyBundle(Sequence sequence) {
        this.version = ((EncodedInteger) sequence.getObjectAt(0)).intValue();
        this.flags = ((EncodedInteger) sequence.getObjectAt(1)).intValue();
        this.publicKey = ((OctetString) sequence.getObjectAt(2)).octets;
        this.privateKey = ((OctetString) sequence.getObjectAt(3)).octets;
        this.sharedSecret = ((OctetString) sequence.getObjectAt(4)).octets;
        Encodable element = sequence.getObjectAt(5);
        // Metadata that is already decoded is used as is, any other non-null element is parsed as
        // a sequence, and null stays null.
        this.metadata = element instanceof KeyMetadata ? (KeyMetadata) element : element != null ? new KeyMetadata(Sequence.getInstance(element)) : null;
    }

    @Override // app.EncodableObject
    public final EncodedPrimitive toPrimitive() {
        EncodableVector vector = new EncodableVector();
        vector.add(new EncodedInteger(this.version));
        vector.add(new EncodedInteger(this.flags));
        vector.add(new DefiniteOctetString(this.publicKey));
        vector.add(new DefiniteOctetString(this.privateKey));
        vector.add(new DefiniteOctetString(this.sharedSecret));
        vector.add(this.metadata);
        return new DefiniteSequence(vector);
    }
}
