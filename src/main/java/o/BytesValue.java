/*
 * A field value wrapping a byte array, with equality and hashing by content and with reading and
 * writing both using type code 19. The static initializer creates a FieldType whose read builds a
 * value through of, and computeSize and write both take the same packed flag.
 */
package o;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesValue extends FieldValue {
    /**
     * Stored by reference; the constructor makes no copy, so later changes to the caller's array
     * show up here.
     */
    private byte[] bytes;

    BytesValue(byte[] bytes, boolean mutable) {
        this.bytes = bytes;
    }

    static BytesValue of(byte[] bytes) {
        return new ByteArrayValue(bytes);
    }

    static {
        new FieldType(BytesValue.class, 19) {
            @Override
            final FieldValue read(Reader reader) {
                return BytesValue.of(reader.value);
            }
        };
    }

    @Override
    public final int hashCode() {
        // Hashes the contents, so two values with equal arrays hash alike, matching equalsTo.
        return ByteHasher.hash(bytes);
    }

    @Override
    final boolean equalsTo(FieldValue that) {
        return that instanceof BytesValue && Arrays.equals(bytes, ((BytesValue) that).bytes);
    }

    public final String formatBytes() {
        return ByteFormatter.format(bytes);
    }

    @Override
    final int computeSize(boolean packed) {
        return Writer.computeBytesSize(packed, bytes.length);
    }

    @Override
    final void write(Writer writer, boolean packed) throws IOException {
        writer.write(packed, 19, bytes);
    }

    @Override
    public String toString() {
        return formatBytes();
    }

    @Override
    final boolean isRepeated() {
        return false;
    }
}
