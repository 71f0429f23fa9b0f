/*
 * Declares an interface whose nested Default class only pairs a content source with a charset,
 * both set once in its constructor.
 */
package o;

import java.nio.charset.Charset;

public interface CharsetSource {
    final class Default implements CharsetSource {
        private final Charset charset;
        private final ContentSource source;

        Default(ContentSource source, Charset charset) {
            this.charset = charset;
            this.source = source;
        }
    }
}
