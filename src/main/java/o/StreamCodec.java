/*
 * Converts values of T to and from byte streams and supplies an empty value of T.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec<T> {
    T createEmpty();

    Object read(InputStream inputStream) throws StreamReadException;

    Object write(T t, OutputStream outputStream) throws IOException;
}
