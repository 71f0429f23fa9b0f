/*
 * Sequence value in indefinite-length form. Conversions to bit string, octet string and set wrap
 * the parts in indefinite variants, while toExternal goes through the definite form.
 */
package o;

import java.io.IOException;

public class RepeatedType extends SequenceValue {
    @Override
    final BitStringValue toBitString() {
        return new IndefiniteBitString(bitStringParts());
    }
    @Override
    final OctetStringValue toOctetString() {
        return new IndefiniteOctetString(octetStringParts());
    }
    @Override
    final ExternalValue toExternal() {
        return ((SequenceValue) toDefiniteForm()).toExternal();
    }
    @Override
    final SetValue toSet() {
        return new IndefiniteSet(elementArray());
    }
    /**
     * The length is an overhead of 4 with the tag, or 3 without it, plus each element's full
     * tagged primitive length; for example, two elements of 3 bytes each with the tag give 4 + 6 =
     * 10.
     */
    @Override
    final int encodedLength(boolean withTag) {
        int i;
        if (withTag) {
            i = 4;
        } else {
            i = 3;
        }
        int length = this.elements.length;
        for (int i2 = 0; i2 < length; i2++) {
            i += this.elements[i2].toPrimitive().encodedLength(true);
        }
        return i;
    }
    @Override
    final void encode(EncodingOutputStream out, boolean withTag) throws IOException {
        // 48 (0x30) is the constructed sequence tag
        out.writeConstructed(withTag, 48, this.elements);
    }
    public RepeatedType(Encodable encodable) {
        super(encodable);
    }
    public RepeatedType(EncodableVector vector) {
        super(vector);
    }
    public RepeatedType() {
    }
}
