/*
 * Holds either a version number or an identifier, an integer id, two lists of byte strings and one
 * scalar byte string. It converts between an encoded sequence and short arrays. One constructor
 * parses a five-element sequence; the other builds from short arrays with version 0. toPrimitive
 * writes the same five elements back in order, wrapping each byte list in its own nested sequence.
 */
package o;

public class MloLink extends EncodableObject {
    private IntegerValue version;
    private IntegerValue idValue;
    private Identifier identifier;
    private byte[] scalarBytes;
    private byte[][] linksA;
    private byte[][] linksB;

    public MloLink(Sequence TLVStructure) {
        // The first element is either a version number or an identifier
        if (TLVStructure.getObjectAt(0) instanceof IntegerValue) {
            version = IntegerValue.getInstance(TLVStructure.getObjectAt(0));
        }
        else {
            identifier = Identifier.getInstance(TLVStructure.getObjectAt(0));
        }
        // Element 1 is the id; element 2 is a sequence of octet strings copied into linksA, and
        // element 3 is read the same way into linksB.
        idValue = IntegerValue.getInstance(TLVStructure.getObjectAt(1));
        int i1;
        Sequence TLVStructure2;
        Sequence TLVStructure1 = Sequence.getInstance(TLVStructure.getObjectAt(2));
        this.linksA = new byte[TLVStructure1.size()][];
        for (i1 = 0; i1 < TLVStructure1.size(); ++i1) {
            this.linksA[i1] = OctetString.getInstance(TLVStructure1.getObjectAt(i1)).octets;
        }
        this.linksB = new byte[(TLVStructure2 = (Sequence)TLVStructure.getObjectAt(3)).size()][];
        i1 = 0;
        while (i1 < TLVStructure2.size()) {
            this.linksB[i1] = OctetString.getInstance(TLVStructure2.getObjectAt(i1)).octets;
            ++i1;
        }
        // Only the first octet string inside the element-4 sequence is read; any further entries
        // are ignored.
        this.scalarBytes = OctetString.getInstance(((Sequence)TLVStructure.getObjectAt(4)).getObjectAt(0)).octets;
    }

    public MloLink(int value, short[][] shArr2D, short[][] shArr2D1, short[] shArray) {
        // Built objects carry version 0 and no identifier, so toPrimitive writes the version
        // first.
        version = new IntegerValue(0L);
        idValue = new IntegerValue(value);
        this.linksA = ArrayConverter.toBytes(shArr2D);
        this.linksB = ArrayConverter.toBytes(shArr2D1);
        byte[] byArray = new byte[shArray.length];
        int n = 0;
        while (n < shArray.length) {
            // Each short is narrowed to its low 8 bits, so 300 becomes 44; values 0 to 255 survive
            // the round trip through toShortArray.
            byArray[n] = (byte)shArray[n];
            ++n;
        }
        this.scalarBytes = byArray;
    }

    public final int getIdValue() {
        return this.idValue.intValue();
    }

    public final short[][] getLinksAShorts() {
        return ArrayConverter.toShorts(this.linksA);
    }

    public final short[][] getLinksBShorts() {
        return ArrayConverter.toShorts(this.linksB);
    }

    public final short[] toShortArray() {
        short[] shArray = new short[this.scalarBytes.length];
        int n = 0;
        while (n < this.scalarBytes.length) {
            // Masking with 255 reads each byte as unsigned, so a stored byte of -56 yields 200
            // rather than -56.
            shArray[n] = (short)(this.scalarBytes[n] & 255);
            ++n;
        }
        return shArray;
    }

    @Override
    public final Primitive toPrimitive() {
        ElementList TLVOctetStructure = new ElementList();
        // Either constructor sets exactly one of version and identifier, so this writes whichever
        // one was parsed or built.
        if (this.version != null) {
            TLVOctetStructure.add(this.version);
        } else {
            TLVOctetStructure.add(this.identifier);
        }
        TLVOctetStructure.add(this.idValue);
        ElementList TLVOctetStructure2 = new ElementList();
        int n = 0;
        while (n < this.linksA.length) {
            TLVOctetStructure2.add(new ByteString(this.linksA[n]));
            ++n;
        }
        TLVOctetStructure.add(new EncodedSequence(TLVOctetStructure2));
        ElementList TLVOctetStructure3 = new ElementList();
        int n2 = 0;
        while (n2 < this.linksB.length) {
            TLVOctetStructure3.add(new ByteString(this.linksB[n2]));
            ++n2;
        }
        TLVOctetStructure.add(new EncodedSequence(TLVOctetStructure3));
        ElementList TLVOctetStructure4 = new ElementList();
        TLVOctetStructure4.add(new ByteString(this.scalarBytes));
        TLVOctetStructure.add(new EncodedSequence(TLVOctetStructure4));
        return new EncodedSequence(TLVOctetStructure);
    }
}
