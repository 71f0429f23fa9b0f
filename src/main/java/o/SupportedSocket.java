/*
 * Encodable wrapper around one byte array. It is decoded from the first element of a sequence as
 * octets and encoded back as a sequence holding a single octet element.
 */
package o;

public class SupportedSocket extends EncodableObject {
    public byte[] data;

    public SupportedSocket(ElementSequence sequence) {
        // This constructor passes the decoded octets through ArrayCopies.copyOf, while the byte[]
        // constructor stores the array it is given directly.
        this.data = ArrayCopies.copyOf(OctetReader.read(sequence.get(0)).octets);
    }

    public SupportedSocket(byte[] bytes) {
        this.data = bytes;
    }

    @Override
    public final EncodedElement toElement() {
        ElementList elementList = new ElementList();
        elementList.add(new OctetElement(this.data));
        return new SequenceElement(elementList);
    }
}
