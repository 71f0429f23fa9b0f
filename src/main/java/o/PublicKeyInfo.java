/*
 * Encodable record of a version, two integer parameters and an optional structure, read from or
 * written to a four-element sequence in that order. The sequence constructor reads elements 0 to
 * 3, and the other constructor fixes the version at 0.
 */
package o;

public class PublicKeyInfo extends EncodableObject {
    private final IntegerValue version;
    public final int primaryParameter;
    public final int secondaryParameter;
    public final EncodedStructure structure;

    public PublicKeyInfo(SequenceValue sequence) {
        // The parsed version object is kept as it is, so toPrimitive writes it back unchanged.
        this.version = IntegerValue.from(sequence.get(0));
        this.primaryParameter = IntegerValue.from(sequence.get(1)).intValue();
        this.secondaryParameter = IntegerValue.from(sequence.get(2)).intValue();
        final Encodable element = sequence.get(3);
        // Element 3 is used directly when it is already an EncodedStructure and is otherwise
        // wrapped from a sequence. A null element stays null.
        this.structure = element instanceof EncodedStructure ? (EncodedStructure) element
                : element != null ? new EncodedStructure(SequenceValue.from(element)) : null;
    }

    @Override
    public final PrimitiveValue toPrimitive() {
        final EncodableVector vector = new EncodableVector();
        vector.add(this.version);
        vector.add(new IntegerValue(this.primaryParameter));
        vector.add(new IntegerValue(this.secondaryParameter));
        vector.add(this.structure);
        return new DerSequenceValue(vector);
    }

    public PublicKeyInfo(int primaryParameter, int secondaryParameter, final EncodedStructure structure) {
        this.version = new IntegerValue(0L);
        this.primaryParameter = primaryParameter;
        this.secondaryParameter = secondaryParameter;
        this.structure = structure;
    }
}
