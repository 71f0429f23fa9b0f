/*
 * Represents a primitive encodable value whose content is a raw byte array, and registers a
 * handler so that decoding universal tag 20 builds one through of. Equality, hashing and text all
 * come from the byte contents. encode and encodedLength both use tag 20 with the same bytes, so
 * the computed length matches what is written.
 */
package app;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteStringPrimitive extends EncodablePrimitive {
    static {
        // Handler for universal tag 20
        new UniversalTypeHandler(ByteStringPrimitive.class, 20) {
            @Override
            final EncodablePrimitive fromOctets(OctetContent octets) {
                return ByteStringPrimitive.of(octets.contents);
            }
        };
    }

    private byte[] bytes;

    @Override
    final boolean primitiveEquals(EncodablePrimitive other) {
        if (!(other instanceof ByteStringPrimitive)) {
            return false;
        }
        ByteStringPrimitive that = (ByteStringPrimitive) other;
        return Arrays.equals(this.bytes, that.bytes);
    }

    @Override
    public String toString() {
        return hex();
    }

    @Override
    public final int hashCode() {
        // Hashes the contents rather than the array identity, which agrees with the Arrays.equals
        // comparison in primitiveEquals.
        return ByteArrays.hash(this.bytes);
    }

    public final String hex() {
        return ByteText.encode(this.bytes);
    }

    static ByteStringPrimitive of(byte[] bytes) {
        return new DefaultByteString(bytes);
    }

    ByteStringPrimitive(byte[] bytes, boolean flag) {
        this.bytes = bytes;
    }

    @Override
    final void encode(EncodingWriter writer, boolean withTag) throws IOException {
        writer.writeEncoding(withTag, 20, this.bytes);
    }

    @Override
    final boolean isConstructed() {
        return false;
    }

    @Override
    final int encodedLength(boolean withTag) {
        return EncodingWriter.lengthOfEncoding(withTag, this.bytes.length);
    }
}
