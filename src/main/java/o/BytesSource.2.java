/*
 * Supplies a byte array on demand and may fail with an IOException.
 */
package o;

import java.io.IOException;

public interface BytesSource {
    byte[] readBytes() throws IOException;
}
