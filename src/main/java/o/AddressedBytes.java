/*
 * Pairs a key domain with a byte array and passes false to the parent constructor.
 */
package o;

public class AddressedBytes extends DomainKeyParams {
    public byte[] data;

    public AddressedBytes(KeyDomain domain, byte[] data) {
        super(false, domain);
        this.data = Bytes.copy(data);
    }
}
