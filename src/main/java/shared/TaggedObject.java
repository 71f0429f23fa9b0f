/*
 * Represents an ASN.1 tagged value: a tag class, a tag number, the wrapped object and a kind code,
 * where 1 and 3 mean an explicit tag and other values an implicit one. Static factories build
 * definite-length or indefinite-length tagged objects from parsed content, and they put
 * application-class tags inside an extra wrapper. Equality, hashing and getObject all branch on
 * the kind, treating 1 and 3 alike. getObject passes the unwrapped content to a visitor in the
 * form that the kind requires.
 */
package shared;

import java.io.IOException;
import java.util.Arrays;

public abstract class TaggedObject extends Primitive implements Encodable
{
    // kinds 1 and 3 are the explicitly tagged ones
    public final int kind;
    public final int tagClass;
    public final int tagNo;
    public final Convertible obj;

    /**
     * The kind is 3 with one inner object read when the reader's lengthType is 1, and 4 over the
     * whole contents otherwise. Only class 0x40, the ASN.1 application class, gets the extra
     * wrapper.
     */
    static Primitive readDefinite(int tag_class, int tag_number, Reader contents) {
        Primitive inner_prim = contents.lengthType == 1
                ? new DefiniteLengthTagged(3, tag_class, tag_number, contents.readObject(0))
                : new DefiniteLengthTagged(4, tag_class, tag_number, DefiniteReader.read(contents));
        return (tag_class != 0x40) ? inner_prim : new ApplicationWrapper(inner_prim);
    }
    /**
     * Makes the same choice as readDefinite, but builds indefinite-length objects and uses the
     * indefinite wrapper for class 0x40.
     */
    static Primitive readIndefinite(int tag_class, int tag_number, Reader contents) {
        Primitive inner_prim = contents.lengthType == 1
                ? new IndefiniteLengthTagged(3, tag_class, tag_number, contents.readObject(0))
                : new IndefiniteLengthTagged(4, tag_class, tag_number, IndefiniteReader.read(contents));
        return (tag_class != 0x40) ? inner_prim : new IndefiniteApplicationWrapper(inner_prim);
    }
    /**
     * Raw bytes always become kind 4 wrapping an octet string.
     */
    static Primitive fromBytes(int tag_class, int tag_number, byte[] byte_content) {
        Primitive inner_prim = new DefiniteLengthTagged(4, tag_class, tag_number, new OctetString(byte_content));
        return (tag_class != 0x40) ? inner_prim : new ApplicationWrapper(inner_prim);
    }

    protected TaggedObject(boolean explicity, int tag_number, Convertible obj) {
        // The class is always context-specific (0x80); explicit maps to kind 1 and implicit to
        // kind 2.
        this(explicity ? 1 : 2, 0x80, tag_number, obj);
    }
    TaggedObject(int encoding, int tag_class, int tag_number, Convertible obj) {
        if (obj == null)
            throw new NullPointerException("'obj' cannot be null");
        // The class must be nonzero and use only the top two bits, so 0x40, 0x80 and 0xC0 pass.
        // For example, 0x80 & 0xC0 = 0x80 is accepted, while 0x20 & 0xC0 = 0 differs from 0x20 and
        // is rejected.
        if (0 == tag_class || (tag_class & 0xC0) != tag_class) {
            throw new IllegalArgumentException("invalid tag class: " + tag_class);
        }

        // A constructed object always forces kind 1, whatever encoding was requested.
        this.kind = obj instanceof ConstructedObject ? 1 : encoding;
        this.tagClass = tag_class;
        this.tagNo = tag_number;
        this.obj = obj;
    }

    @Override
    final boolean asn1Equals(final Primitive primitive) {
        if (!(primitive instanceof TaggedObject)) {
            return false;
        }

        TaggedObject that = (TaggedObject)primitive;
        if (this.tagNo != that.tagNo || this.tagClass != that.tagClass) {
            return false;
        }

        boolean bL = this.kind == 1 || this.kind == 3;
        boolean bR = that.kind == 1 || that.kind == 3;
        // Objects with different kinds can still be equal when both are explicit (1 and 3) or both
        // are implicit (for example 2 and 4).
        if (this.kind != that.kind && bL != bR) {
            return false;
        }

        Primitive inner_this = this.obj.toPrimitive();
        Primitive inner_that = that.obj.toPrimitive();

        // The same inner primitive instance needs no further comparison.
        if (inner_this == inner_that) {
            return true;
        }
        // Explicit tags compare their inner values structurally; implicit ones compare full
        // encodings byte for byte, and a failed encoding counts as unequal.
        if (this.kind == 1 || this.kind == 3) {
            return inner_this.asn1Equals(inner_that);
        }
        try {
            return Arrays.equals(this.getEncoded(), that.getEncoded());
        }
        catch (IOException e) {
            return false;
        }
    }

    abstract Sequence toSequence(Primitive primitive);

    @Override
    public final Primitive asPrimitive() { return this; }

    final Primitive getObject(boolean explicit, Visitor visitor) {
        // An explicit read requires kind 1 or 3 and passes the inner primitive on unchanged; any
        // other kind throws.
        if (explicit) {
            if (this.kind == 1 || this.kind == 3)
                return visitor.visit(this.obj.toPrimitive());
            throw new IllegalStateException("object explicit - implicit expected.");
        }
        else {
            // Kind 1 cannot be read implicitly.
            if (1 == this.kind)
                throw new IllegalStateException("object explicit - implicit expected.");

            Primitive inner_prim = this.obj.toPrimitive();
            // Kind 3 is rebuilt as a sequence by the subclass. Kind 4 is visited as a sequence
            // when it is one and must otherwise be an octet string. Any other kind visits the
            // inner primitive as it is.
            switch (this.kind) {
                case 3:
                    return visitor.visit(this.toSequence(inner_prim));
                case 4:
                    return (inner_prim instanceof Sequence)
                            ? visitor.visit((Sequence)inner_prim)
                            : visitor.visitOctetString((OctetString) inner_prim);
            }
            return visitor.visit(inner_prim);
        }
    }

    @Override
    public int hashCode() {
        // For class 0x80 and tag 2 this starts at 128*7919 = 1013632, XOR 2 = 1013634. It becomes
        // 1013645 when explicit (XOR 0x0F) or 1013618 when implicit (XOR 0xF0), before the inner
        // hash is mixed in.
        int code = this.tagClass * 7919 ^ this.tagNo;
        code = (this.kind == 1 || this.kind == 3) ? code ^ 0x0F : code ^ 0xF0;
        return code ^ this.obj.toPrimitive().hashCode();
    }


    @Override
    public String toString() {
        return TagNames.tagName(this.tagClass, this.tagNo) + this.obj;
    }

    @Override
    Primitive toExplicit() {
        // Copies the kind, class, number and object into a definite-length instance; toImplicit
        // below does the same with an implicit one.
        return new DefiniteLengthTagged(this.kind, this.tagClass, this.tagNo, this.obj);
    }
    @Override
    Primitive toImplicit() {
        return new ImplicitTagged(this.kind, this.tagClass, this.tagNo, this.obj);
    }

    public static TaggedObject getInstance(Object obj) {
        // A null argument returns null, and a tagged object is returned as it is.
        if (obj == null || obj instanceof TaggedObject) {
            return (TaggedObject)obj;
        }

        // Other convertibles are accepted only when their primitive form is a tagged object;
        // anything else reaches the throw below.
        if (obj instanceof Convertible) {
            Primitive prim = ((Convertible)obj).toPrimitive();
            if (prim instanceof TaggedObject)
                return (TaggedObject)prim;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }
}
