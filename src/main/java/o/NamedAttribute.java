/*
 * Encodable pair of an integer key and a text value, built either from a decoded sequence or from
 * a text value with key 0; toPrimitive writes the key and then the value.
 */
package o;

public class NamedAttribute extends EncodableObject {
    private final IntegerValue key;
    public final TextValue value;

    public NamedAttribute(SequenceValue seq) {
        // Element 0 of the sequence is the key and element 1 is the value.
        key = IntegerValue.of(seq.elementAt(0));
        EncodableElement v = seq.elementAt(1);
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
        v.add(value);
        return new EncodedSequence(v);
    }

    public NamedAttribute(TextValue value) {
        this.key = new IntegerValue(0L);
        this.value = value;
    }
}
