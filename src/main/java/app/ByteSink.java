/*
 * Declares a closeable destination for single bytes, whole byte arrays, or array slices.
 */
package app;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSink extends Closeable {
    void write(int value) throws IOException;

    void write(byte[] bytes) throws IOException;

    void write(byte[] bytes, int offset, int length) throws IOException;
}
