/*
 * Describes a closeable resource with a key and a name that reports whether it is available and
 * opens an input stream.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends Closeable {
    boolean isAvailable();

    String getKey();

    String getName();

    InputStream openStream() throws IOException;
}
