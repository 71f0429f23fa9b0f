/*
 * Wraps an InputStream in a BufferedInput marked at its start, so reset rewinds to that mark and
 * returns the same buffered stream for another read, and close releases it. The nested factory
 * builds one wrapper for each InputStream value it is given, and all of them share its
 * BufferOptions.
 */
package o;

import java.io.InputStream;

/** {@link ReusableSource} that wraps a {@link BufferedInput}. */
public final class ReusableInputStream implements ReusableSource {

  /** {@link ReusableSource.Factory} for {@link ReusableInputStream}. */
  public static final class InputStreamFactory implements ReusableSource.Factory {

    private final BufferOptions options;

    public InputStreamFactory(BufferOptions options) {
      this.options = options;
    }

    @Override
    public ReusableSource wrap(Object value) {
      // Throws ClassCastException for a non-null value that is not an InputStream.
      InputStream input = (InputStream) value;
      return new ReusableInputStream(input, options);
    }

    @Override
    public Class<InputStream> inputType() {
      return InputStream.class;
    }
  }

  public final BufferedInput buffered;

  public ReusableInputStream(InputStream input, BufferOptions options) {
    this.buffered = new BufferedInput(input, options);
    // Marks the start with a read limit of 5 * 1024 * 1024 = 5,242,880 bytes; this mark is the
    // point reset returns to.
    this.buffered.mark(5 * 1024 * 1024);
  }

  @Override
  public void close() {
    buffered.release();
  }

  @Override
  public Object reset() {
    try {
      // Any failure from reset, checked exceptions included, propagates unchanged through
      // sneakyThrow instead of being wrapped.
      buffered.reset();
      return buffered;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler accept throwing a checked Throwable without
    // declaring it; the RuntimeException return type is only there so callers can write throw.
    throw (T) thrown;
  }
}
