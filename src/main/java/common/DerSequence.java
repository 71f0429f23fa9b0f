/*
 * DER-encodes an ASN.1 sequence by converting each element to its DER form, and caches the total
 * tagged length of the contents. Encoding writes tag 48 when asked, then the contents length, then
 * each element with its own tag. Set, octet string and bit string conversions build new objects
 * from the elements, while the DER and plain forms return this object itself.
 */
package common;

import java.io.IOException;

public class DerSequence extends AsnSequence {
    /**
     * Sum of the elements' tagged DER lengths, with -1 until it is computed; this class never
     * resets it.
     */
    private int cachedSize;

    DerSequence(AsnEncodable[] elements, byte marker) {
        super(elements, false);
        this.cachedSize = -1;
    }

    public DerSequence(EncodableVector vector) {
        super(vector);
        this.cachedSize = -1;
    }

    public DerSequence(AsnEncodable element) {
        super(element);
        this.cachedSize = -1;
    }

    public DerSequence() {
        this.cachedSize = -1;
    }

    @Override
    final void encode(AsnOutputStream output, boolean withTag) throws IOException {
        if (withTag) {
            // SEQUENCE tag
            output.stream.write(48);
        }
        DerOutput derOutput = output.derSubStream();
        int length = elements.length;
        // Few elements: convert them once, cache the length and reuse the converted elements
        if (this.cachedSize < 0 && length <= 16) {
            AsnPrimitive[] derElements = new AsnPrimitive[length];
            int total = 0;
            for (int i = 0; i < length; i++) {
                derElements[i] = elements[i].toPrimitive().toDerForm();
                total += derElements[i].encodedLength(true);
            }
            // Example: two elements of 3 and 5 tagged bytes give a total of 8, which is cached and
            // written as the length before the elements.
            this.cachedSize = total;
            output.writeLength(total);
            for (int i = 0; i < length; i++) {
                derElements[i].encode(derOutput, true);
            }
            return;
        }
        // Reached when the size is already cached or there are more than 16 elements; each element
        // is converted again while it is written.
        output.writeLength(contentsLength());
        for (int i = 0; i < length; i++) {
            elements[i].toPrimitive().toDerForm().encode(derOutput, true);
        }
    }

    @Override
    final AsnSet toSet() {
        return new PlainSet(false, elementArray());
    }

    @Override
    final AsnOctetString toOctetString() {
        return new DerOctetString(ConstructedOctetString.flatten(octetStringElements()));
    }

    @Override
    final SequenceParser parser() {
        return new PlainSequenceParser(this);
    }

    @Override
    final AsnBitString toBitString() {
        return new DerBitString(ConstructedBitString.flatten(bitStringElements()), false);
    }

    @Override
    final int encodedLength(boolean withTag) {
        // Passes the cached contents length to encodingLength together with whether the tag is
        // counted.
        return AsnOutputStream.encodingLength(withTag, contentsLength());
    }

    /**
     * Computes the contents length on the first call only; later calls return the cached value.
     */
    private int contentsLength() {
        if (this.cachedSize < 0) {
            int length = elements.length;
            int total = 0;
            for (int i = 0; i < length; i++) {
                total += elements[i].toPrimitive().toDerForm().encodedLength(true);
            }
            this.cachedSize = total;
        }
        return this.cachedSize;
    }

    @Override
    final AsnPrimitive toDerForm() {
        return this;
    }

    @Override
    final AsnPrimitive toPlainForm() {
        return this;
    }
}
