/*
 * Shared singleton primitive with empty content, written under tag 5 with a zero-length body.
 */
package app;

import java.io.IOException;

public class SharedEmptyPrimitive extends EmptyPrimitive {
    private static final byte[] EMPTY = new byte[0];
    public static final SharedEmptyPrimitive INSTANCE = new SharedEmptyPrimitive();

    @Override
    final boolean isConstructed() {
        return false;
    }

    @Override
    final int encodedLength(boolean withTag) {
        // Zero here matches the length of EMPTY written by encode, which keeps the computed size
        // in step with the output.
        return EncodingWriter.lengthOfEncoding(withTag, 0);
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SharedEmptyPrimitive() {
    }

    @Override
    final void encode(EncodingWriter writer, boolean withTag) throws IOException {
        writer.writeEncoding(withTag, 5, EMPTY);
    }
}
