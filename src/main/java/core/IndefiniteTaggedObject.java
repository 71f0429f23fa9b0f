/*
 * Encodes an ASN.1 tagged object, using the BER indefinite-length form when it is explicit.
 * Explicitness 1 or 3 counts as explicit: the encoding is then constructed, gets the constructed
 * bit in its identifier, and its contents are framed by the 0x80 length byte and two zero
 * end-of-contents bytes. Otherwise the base object's primitive is written directly under the tag.
 * encodedLength mirrors encode byte for byte, so the two must change together.
 */
package core;

import java.io.IOException;

public class IndefiniteTaggedObject extends TaggedObject {
    @Override // core.TaggedObject
    final boolean encodeConstructed() {
        return this.explicitness == 1 || this.explicitness == 3 || this.baseObject.toPrimitive().encodeConstructed();
    }

    @Override // core.TaggedObject
    final EncodedSequence rebuildConstructed(EncodedPrimitive primitive) {
        return new IndefiniteSequence(primitive);
    }

    @Override // core.TaggedObject
    final void encode(EncodingStream stream, boolean withTag) throws IOException {
        EncodedPrimitive primitive = this.baseObject.toPrimitive();
        // Explicitness values 1 and 3 wrap the base object in a constructed encoding.
        boolean explicit = true;
        if (this.explicitness != 1 && this.explicitness != 3) {
            explicit = false;
        }
        if (withTag) {
            int flags = this.tagClass;
            if (explicit || primitive.encodeConstructed()) {
                // 32 is the constructed bit of a BER identifier octet.
                flags |= 32;
            }
            stream.writeIdentifier(flags, this.tagNo);
        }
        if (explicit) {
            // Indefinite length marker, contents, then the two end-of-contents bytes.
            stream.out.write(128);
            primitive.encode(stream, true);
            stream.out.write(0);
            stream.out.write(0);
            return;
        }
        primitive.encode(stream, false);
    }

    @Override // core.TaggedObject
    final int encodedLength(boolean withTag) {
        EncodedPrimitive primitive = this.baseObject.toPrimitive();
        boolean explicit = true;
        if (this.explicitness != 1 && this.explicitness != 3) {
            explicit = false;
        }
        // For explicit tagging the inner object is sized with its own tag, because encode writes
        // it with true. Adding 3 covers the 0x80 marker and the two end-of-contents bytes.
        int length = primitive.encodedLength(explicit);
        if (explicit) {
            length += 3;
        }
        if (withTag) {
            int tagNo = this.tagNo;
            // Tag numbers from 31 on take one extra byte per 7 bits.
            int tagLength = 1;
            // Example: tagNo 200 starts at 2, then 200>>>7 is 1 so the count becomes 3, then 0
            // stops the loop, giving one leading byte plus two base-128 bytes. tagNo 31 gives 2.
            if (tagNo >= 31) {
                tagLength = 2;
                while ((tagNo >>>= 7) != 0) {
                    tagLength++;
                }
            }
            return length + tagLength;
        }
        // withTag is false here, so the content length alone is returned.
        return (withTag ? 1 : 0) + length;
    }

    IndefiniteTaggedObject(int explicitness, int tagClass, int tagNo, Encodable baseObject) {
        super(explicitness, tagClass, tagNo, baseObject);
    }
}
