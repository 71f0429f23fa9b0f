/*
 * Encodable triple of an integer key, an int version and a text value, read from a decoded
 * sequence or built directly with key 0. toPrimitive writes key, version and value in that order,
 * matching the element positions the sequence constructor reads.
 */
package o;

public class VersionedNamedAttribute extends EncodableObject {
    private final IntegerValue key;
    public final int version;
    public final TextValue value;

    public VersionedNamedAttribute(SequenceValue seq) {
        this.key = IntegerValue.of(seq.elementAt(0));
        // The version comes from element 1 and is narrowed to int; element 2 holds the value.
        this.version = IntegerValue.of(seq.elementAt(1)).intValue();
        EncodableElement v = seq.elementAt(2);
        if (v instanceof TextValue) {
            this.value = (TextValue) v;
        } else if (v != null) {
            this.value = new TextValue(SequenceValue.textOf(v));
        } else {
            this.value = null;
        }
    }

    @Override
    public final PrimitiveValue toPrimitive() {
        ElementVector v = new ElementVector();
        v.add(key);
        // The version is wrapped in a new IntegerValue on each encode.
        v.add(new IntegerValue(version));
        v.add(value);
        return new EncodedSequence(v);
    }

    public VersionedNamedAttribute(int version, TextValue value) {
        this.key = new IntegerValue(0L);
        this.version = version;
        this.value = value;
    }
}
