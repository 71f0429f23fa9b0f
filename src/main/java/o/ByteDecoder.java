/*
 * Declares a decoder type whose single implementation holds a content source together with the
 * charset to read it with.
 */
package o;

import java.nio.charset.Charset;

public interface ByteDecoder {

    final class SourceDecoder implements ByteDecoder {
        private final ContentSource source;
        private final Charset charset;

        public SourceDecoder(ContentSource source, Charset charset) {
            this.source = source;
            this.charset = charset;
        }
    }
}
