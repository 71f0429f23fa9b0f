/*
 * Wraps a byte array as a primitive tagged value. The static block sets up a factory that turns
 * octet-string contents into instances through wrap. Equality compares the arrays byte by byte,
 * and the hash comes from ByteArrays.hashOf. encodedLength and encode must agree on the layout: an
 * optional tag byte, then the length, then the raw bytes.
 */
package app;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesValue extends EncodableValue {
    private byte[] bytes;

    // Registers the factory for values with tag 22.
    static {
        new TaggedType(BytesValue.class, 22) {
            @Override
            final EncodableValue fromPrimitive(OctetStringValue octets) {
                return BytesValue.wrap(octets.contents);
            }
        };
    }

    public final String toHex() {
        return ByteStrings.asString(this.bytes);
    }

    @Override
    public String toString() {
        return toHex();
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hashOf(this.bytes);
    }

    static BytesValue wrap(byte[] data) {
        return new SimpleBytesValue(data);
    }

    BytesValue(byte[] data, boolean z) {
        this.bytes = data;
    }

    @Override
    final boolean contentEquals(EncodableValue other) {
        if (!(other instanceof BytesValue)) {
            return false;
        }
        // Arrays.equals checks the array lengths and then each byte, so any two BytesValue
        // subclasses with the same content are equal.
        return Arrays.equals(this.bytes, ((BytesValue) other).bytes);
    }

    @Override
    final boolean isConstructed() {
        return false;
    }

    // Optional tag byte, then the length octets (short or long form), then the content.
    @Override
    final int encodedLength(boolean z) {
        int length = this.bytes.length;
        int i = 1;
        // Example: 300 bytes has one nonzero shift (300>>>8=1), giving 3 length octets, so with
        // the tag the total is 1+3+300=304. 100 bytes uses one length octet, so the total is 102.
        if (length >= 128) {
            int i2 = 2;
            int i3 = length;
            while (true) {
                i3 >>>= 8;
                if (i3 == 0) {
                    break;
                }
                i2++;
            }
            i = i2;
        }
        return (z ? 1 : 0) + i + length;
    }

    @Override
    final void encode(EncodingOutput output, boolean z) throws IOException {
        byte[] data = this.bytes;
        // The tag byte is written only when z is set, matching the extra 1 that encodedLength
        // counts.
        if (z) {
            output.out.write(22);
        }
        output.writeLength(data.length);
        output.out.write(data, 0, data.length);
    }
}
