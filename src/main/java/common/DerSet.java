/*
 * DER-encodes an ASN.1 set the same way as the sequence encoder, writing tag 49 and caching the
 * contents length in cachedSize. toDerForm returns this object only when the members are already
 * sorted, and otherwise defers to the superclass.
 */
package common;

import java.io.IOException;

public class DerSet extends AsnSet {
    /**
     * Sum of the members' tagged DER lengths, with -1 until it is computed; this class never
     * resets it.
     */
    private int cachedSize;

    public DerSet() {
        this.cachedSize = -1;
    }

    DerSet(AsnEncodable[] members) {
        super(true, members);
        this.cachedSize = -1;
    }

    @Override
    final void encode(AsnOutputStream output, boolean withTag) throws IOException {
        if (withTag) {
            // SET tag
            output.stream.write(49);
        }
        DerOutput derOutput = output.derSubStream();
        int length = members.length;
        // Few members: convert them once, cache the length and reuse the converted members
        if (this.cachedSize < 0 && length <= 16) {
            AsnPrimitive[] derMembers = new AsnPrimitive[length];
            int total = 0;
            for (int i = 0; i < length; i++) {
                derMembers[i] = members[i].toPrimitive().toDerForm();
                total += derMembers[i].encodedLength(true);
            }
            // Example: members of 4 and 6 tagged bytes give a total of 10, which is cached and
            // written as the length.
            this.cachedSize = total;
            output.writeLength(total);
            for (int i = 0; i < length; i++) {
                derMembers[i].encode(derOutput, true);
            }
            return;
        }
        // Reached when the size is already cached or there are more than 16 members; each member
        // is converted again while it is written.
        output.writeLength(contentsLength());
        for (int i = 0; i < length; i++) {
            members[i].toPrimitive().toDerForm().encode(derOutput, true);
        }
    }

    @Override
    final AsnPrimitive toDerForm() {
        // An unsorted set gets its DER form from the superclass rather than from this object.
        return sorted ? this : super.toDerForm();
    }

    @Override
    final int encodedLength(boolean withTag) {
        return AsnOutputStream.encodingLength(withTag, contentsLength());
    }

    /**
     * Computes the contents length on the first call only; later calls return the cached value.
     */
    private int contentsLength() {
        if (this.cachedSize < 0) {
            int length = members.length;
            int total = 0;
            for (int i = 0; i < length; i++) {
                total += members[i].toPrimitive().toDerForm().encodedLength(true);
            }
            this.cachedSize = total;
        }
        return this.cachedSize;
    }

    @Override
    final AsnPrimitive toPlainForm() {
        return this;
    }
}
