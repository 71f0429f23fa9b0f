/*
 * Holds two integers, a byte block and an optional nested sequence. They are read from a
 * four-element encoded sequence by position (first, second, detached octets, authority), and
 * toPrimitive writes them back in the same order.
 */
package o;

public class SessionTickets
extends EncodableObject {
    public final int first;
    public final int second;
    public final NestedSequence authority;
    public final ByteBlock detached;

    public SessionTickets(EncodedSequence sequence) {
        // Each element is cast to the expected encoded type, so a sequence with a different shape
        // fails with ClassCastException.
        this.first = ((EncodedInteger)sequence.elementAt(0)).intValue();
        this.second = ((EncodedInteger)sequence.elementAt(1)).intValue();
        this.detached = new ByteBlock(((EncodedOctets)sequence.elementAt(2)).octets);
        EncodableElement element = sequence.elementAt(3);
        // Element 3 is kept if it is already a NestedSequence, otherwise wrapped through
        // EncodedSequence.from; a null element leaves authority null.
        this.authority = element instanceof NestedSequence ? (NestedSequence)element : (element != null ? new NestedSequence(EncodedSequence.from(element)) : null);
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        // Adds the fields in the same positions the sequence constructor reads them, so an encoded
        // object can be decoded back into the same field values.
        ElementVector vector = new ElementVector();
        vector.add(new EncodedInteger(this.first));
        vector.add(new EncodedInteger(this.second));
        vector.add(new OctetElement(this.detached.getBytes()));
        vector.add(this.authority);
        return new SequenceElement(vector);
    }

    public SessionTickets(int first, int second, ByteBlock detached,
            NestedSequence authority) {
        this.first = first;
        this.second = second;
        this.detached = new ByteBlock(detached.getBytes());
        this.authority = authority;
    }
}
