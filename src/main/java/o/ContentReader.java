/*
 * Reads BER content octets whose first octet gives the count of unused bits in the last data
 * octet. getInputStream validates that count and returns the source positioned at the data. The
 * two toPrimitive methods read the rest of the source into a Primitive and differ only in how an
 * IOException is reported.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class ContentReader implements ContentSource {
    private final BerSource source;
    /**
     * Stays 0 until getInputStream has read the pad octet.
     */
    private int unusedBits = 0;

    @Override
    public final InputStream getInputStream() throws IOException {
        int length = this.source.length;

        if (length > 0) {
            int padBits = this.source.read();
            this.unusedBits = padBits;

            // Example: length 1 with pad 3 throws, since no data octet can carry padding; length 4
            // with pad 9 throws as out of range.
            if (padBits > 0) {
                if (length < 2) {
                    throw new IllegalStateException("zero length data with non-zero pad bits");
                } else if (this.unusedBits > 7) {
                    throw new IllegalStateException("pad bits cannot be greater than 7 or less than 0");
                }
            }

            // The stream handed back is the source itself, already past the pad octet, so readers
            // see only data octets.
            return this.source;
        } else {
            throw new IllegalStateException("content octets cannot be empty");
        }
    }

    @Override
    public final Primitive toPrimitive() {
        try {
            // An IOException is wrapped in ContentException with its message, unlike
            // toPrimitiveThrowing, which lets it propagate.
            return Primitives.fromBytes(this.source.readFully());
        } catch (IOException exception) {
            StringBuilder builder = new StringBuilder("IOException converting stream to byte array: ")
                    .append(exception.getMessage());

            throw new ContentException(builder.toString(), exception);
        }
    }

    @Override
    public final int getUnusedBits() {
        return this.unusedBits;
    }

    @Override
    public final Primitive toPrimitiveThrowing() throws IOException {
        return Primitives.fromBytes(this.source.readFully());
    }

    ContentReader(BerSource source) {
        this.source = source;
    }
}
