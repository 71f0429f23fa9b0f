/*
 * DER-encodes a tagged ASN.1 object around an inner object's DER form. Explicitness 1 or 3 wraps
 * the inner object's complete encoding, and any other value replaces the inner tag. encodedLength
 * mirrors encode by adding the identifier bytes, and for explicit tagging the inner length header,
 * to the inner length.
 */
package common;

import java.io.IOException;

public class DerTaggedObject extends AsnTaggedObject {
    public DerTaggedObject(boolean explicit, int tagNumber, AsnEncodable object) {
        super(explicit, tagNumber, object);
    }

    DerTaggedObject(int explicitness, int tagClass, int tagNumber, AsnEncodable object) {
        super(explicitness, tagClass, tagNumber, object);
    }

    @Override
    final boolean isConstructed() {
        int explicitness = this.explicitness;
        // Explicit tagging is always constructed because it wraps a complete inner encoding;
        // implicit tagging follows the inner object.
        return explicitness == 1 || explicitness == 3 || this.object.toPrimitive().toDerForm().isConstructed();
    }

    @Override
    final int encodedLength(boolean withTag) {
        AsnPrimitive primitive = this.object.toPrimitive().toDerForm();
        int explicitness = this.explicitness;
        int tagLength = 0;
        // explicitness 1 and 3 write the inner object's own tag and length
        boolean explicit = true;
        if (explicitness != 1 && explicitness != 3) {
            explicit = false;
        }
        // The inner length includes the inner tag and length header only when explicit.
        int length = primitive.encodedLength(explicit);
        int identifierLength = 2;
        if (explicit) {
            int lengthOfLength;
            // Lengths of 128 or more use one leading byte plus one byte per significant byte: 300
            // gives 3, 200 gives 2, and anything under 128 gives 1.
            if (length >= 128) {
                int remaining = length;
                lengthOfLength = 2;
                while (true) {
                    remaining >>>= 8;
                    if (remaining == 0) {
                        break;
                    }
                    lengthOfLength++;
                }
            } else {
                lengthOfLength = 1;
            }
            length += lengthOfLength;
        }
        if (withTag) {
            int tagNumber = this.tagNumber;
            // Tag numbers of 31 or more use a leading byte plus one byte per 7 bits: 31 gives 2
            // and 200 gives 3.
            if (tagNumber >= 31) {
                while (true) {
                    tagNumber >>>= 7;
                    if (tagNumber == 0) {
                        break;
                    }
                    identifierLength++;
                }
                tagLength = identifierLength;
            } else {
                tagLength = 1;
            }
        }
        return length + tagLength;
    }

    @Override
    final void encode(AsnOutputStream output, boolean withTag) throws IOException {
        boolean explicit;
        AsnPrimitive primitive = this.object.toPrimitive().toDerForm();
        int explicitness = this.explicitness;
        if (explicitness == 1 || explicitness == 3) {
            explicit = true;
        } else {
            explicit = false;
        }
        if (withTag) {
            // 32 marks the identifier as constructed
            output.writeIdentifier(explicit || primitive.isConstructed() ? this.tagClass | 32 : this.tagClass, this.tagNumber);
        }
        // Only explicit tagging writes a length header before the inner encoding, which then keeps
        // its own tag.
        if (explicit) {
            output.writeLength(primitive.encodedLength(true));
        }
        primitive.encode(output.derSubStream(), explicit);
    }

    @Override
    final AsnPrimitive toDerForm() {
        return this;
    }

    @Override
    final AsnSequence rebuildSequence(AsnPrimitive primitive) {
        // Sequences rebuilt from this object's content are DER sequences.
        return new DerSequence(primitive);
    }

    @Override
    final AsnPrimitive toPlainForm() {
        return this;
    }
}
