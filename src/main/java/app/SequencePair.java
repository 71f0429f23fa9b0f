/*
 * Holds an algorithm identifier together with digest octets and converts between that pair and a
 * two-element encoded sequence. Parsing reads the elements in order, identifier first, and
 * toPrimitive writes them back in the same order. The other constructors build the pair directly
 * from raw bytes or from an encodable value wrapped as octet data.
 */
package app;

import java.io.IOException;
import java.util.Enumeration;

public class SequencePair extends EncodableObject {

    public AlgorithmId algId;
    public OctetData digest;

    // Parses a sequence of exactly two elements: the algorithm id and the digest octets.
    public SequencePair(EncodedSequence sequence) {
        // Any size other than two is refused, so the two nextElement calls below always find an
        // element.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        Enumeration elements = sequence.getObjects();
        Object nextElement = elements.nextElement();
        // An element that is already an AlgorithmId is used as is, any other non-null one is
        // rebuilt from its sequence form, and null stays null.
        this.algId = nextElement instanceof AlgorithmId
                ? (AlgorithmId) nextElement
                : nextElement != null ? new AlgorithmId(EncodedSequence.fromObject(nextElement)) : null;
        this.digest = DerOctetData.fromObject(elements.nextElement());
    }

    @Override
    public final PrimitiveValue toPrimitive() {
        // The list is sized for two and filled in parse order, so feeding the result back through
        // the parsing constructor restores both fields.
        EncodableList list = new EncodableList(2);
        list.add(this.algId);
        list.add(this.digest);
        return new DerEncodedSequence(list);
    }

    public SequencePair(AlgorithmId algId, byte[] bytes) {
        this.digest = new DerOctetData(bytes);
        this.algId = algId;
    }

    public SequencePair(AlgorithmId algId, Encodable encodable) throws IOException {
        this.digest = new DerOctetData(encodable);
        this.algId = algId;
    }
}
