/*
 * Exposes a ByteSource as content. openStream wraps it in a ByteSourceInputStream, and both read
 * methods drain such a stream into a ByteArrayContent; one declares IOException and the other
 * converts it.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class ThreadStatsStream implements ContentSource {
    private ByteSource source;

    @Override
    final public ByteContent readContent()
            throws IOException {
        return new ByteArrayContent(StreamUtils.toByteArray(
            new ByteSourceInputStream(source)));
    }

    @Override
    final public ByteContent readContentUnchecked() {
        try {
            // Each call builds a new stream over the same source.
            ByteSourceInputStream arrayBufferInputStream =
                    new ByteSourceInputStream(source);
            return new ByteArrayContent(
                    StreamUtils.toByteArray(arrayBufferInputStream));
        } catch (IOException e) {
            // Rethrows unchecked, keeping the IOException as cause and its message in the text.
            throw new StreamConversionException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }

    @Override
    final public InputStream openStream() {
        return new ByteSourceInputStream(source);
    }

    ThreadStatsStream(ByteSource dataInputStream) {
        source = dataInputStream;
    }
}
