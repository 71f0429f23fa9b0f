/*
 * Abstract byte sink: subclasses implement write, which takes an array and two ints and may throw
 * IOException.
 */
package o;

import java.io.IOException;

public abstract class ChunkWriter {
  public abstract void write(byte[] p0, int p1, int p2) throws IOException;
}
