/*
 * Data sink whose write skips the given byte count in the source buffer, with no timeout and empty
 * flush and close.
 */
package app;

// Discards everything written to it.
public final class NoOpRouteSink implements DataSink {
   @Override
   public final void write(DataBuffer source, long byteCount) {
      Checks.notNullParam(source, "");
      source.skip(byteCount);
   }

   @Override
   public TimeoutPolicy timeout() {
      return TimeoutPolicy.NONE;
   }

   public void flush() {
   }

   public void close() {
   }
}
