/*
 * Holds a raw byte array as a primitive tagged value for tag 18, turning decoded octets into
 * DefaultBytesValue instances through fromBytes. Encoding writes an optional tag byte, then the
 * length, then the bytes. The same form is sized by encodedLength. Equality and hashing go by
 * array content, and the text form decodes the bytes through TextCodec.
 */
package app;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesValue extends EncodableValue {
    private byte[] bytes;

    static {
        // Creates a ValueType for tag 18 whose fromOctets wraps the decoded octet array in a
        // DefaultBytesValue.
        new ValueType(BytesValue.class, 18) {
            @Override
            final EncodableValue fromOctets(OctetValue ber) {
                return fromBytes(ber.octets);
            }
        };
    }

    static BytesValue fromBytes(byte[] value) {
        return new DefaultBytesValue(value);
    }

    /**
     * The boolean is ignored, and the array is kept as given without a copy, so later changes to
     * the caller's array show in this value.
     */
    BytesValue(byte[] value, boolean dummy) {
        this.bytes = value;
    }

    @Override
    final boolean isConstructed() {
        return false;
    }

    @Override
    final int encodedLength(boolean z) {
        // For 300 bytes, the loop shifts 300 to 1 (i3 becomes 3), then to 0, so i is 3 and the
        // total with a tag is 1+3+300=304; a length of 100 gives 1+1+100=102.
        int length = this.bytes.length;
        // Lengths of 128 and more take a prefix byte plus one byte per length octet
        int i = 1;
        if (length >= 128) {
            int i2 = length;
            int i3 = 2;
            while (true) {
                i2 >>>= 8;
                if (i2 == 0) {
                    break;
                }
                i3++;
            }
            i = i3;
        }
        // z adds one byte for the tag, matching encode, which writes tag 18 only when its flag is
        // true.
        return (z ? 1 : 0) + i + length;
    }

    @Override
    final void encode(ValueWriter out, boolean encoding) throws IOException {
        byte[] bArr = this.bytes;
        if (encoding) {
            out.stream.write(18);
        }
        out.writeLength(bArr.length);
        out.stream.write(bArr, 0, bArr.length);
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hash(this.bytes);
    }

    public final String asString() {
        return TextCodec.decode(this.bytes);
    }

    @Override
    public String toString() {
        return asString();
    }

    @Override
    final boolean valueEquals(EncodableValue other) {
        if (!(other instanceof BytesValue)) {
            return false;
        }
        // Only the byte content is compared, so any two BytesValue instances with equal arrays are
        // equal, whatever their concrete subclass.
        return Arrays.equals(this.bytes, ((BytesValue) other).bytes);
    }
}
