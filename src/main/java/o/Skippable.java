/*
 * Closeable contract with a skip into an okio Buffer and a Timeout-returning open.
 */
package o;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.IOException;

public interface Skippable extends Closeable {
   @Override
   void close() throws IOException;

   long skip(Buffer sink, long byteCount);

   Timeout open();
}
