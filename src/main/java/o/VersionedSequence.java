/*
 * Maps an ASN.1 sequence of integer version 0 plus two octet strings to two byte-array fields and
 * encodes them back as a DER sequence in that same order.
 */
package o;

/**
 * Sequence of a version number (always 0) followed by two octet strings.
 */
public class VersionedSequence extends AsnObject {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public VersionedSequence(AsnSequence reader) {
        // Any version other than 0 is rejected before the octet strings at positions 1 and 2 are
        // read.
        if (!AsnInteger.getInstance(reader.getObjectAt(0)).hasValue(0)) {
            throw new IllegalArgumentException("unknown version of sequence");
        }

        firstBytes = ByteArrays.copyOf(AsnOctetString.getInstance(reader.getObjectAt(1)).octets);
        secondBytes = ByteArrays.copyOf(AsnOctetString.getInstance(reader.getObjectAt(2)).octets);
    }

    public VersionedSequence(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = ByteArrays.copyOf(firstBytes);
        this.secondBytes = ByteArrays.copyOf(secondBytes);
    }

    @Override public
    final AsnPrimitive toAsnPrimitive() {
        AsnVector v = new AsnVector();
        v.add(new AsnInteger(0L));
        v.add(new AsnOctetString(firstBytes));
        v.add(new AsnOctetString(secondBytes));
        return new AsnDerSequence(v);
    }
}
