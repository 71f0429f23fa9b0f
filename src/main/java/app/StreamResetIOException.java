/*
 * IOException raised when a stream is reset. It carries the error code, and its message reads
 * "stream was reset: " followed by that code.
 */
package app;

import java.io.IOException;

public final class StreamResetIOException extends IOException {
   public final StreamErrorCode resetReason;

   public StreamResetIOException(StreamErrorCode resetReason) {
      super(new StringBuilder("stream was reset: ").append(resetReason).toString());
      RuntimeChecks.checkNotNull(resetReason, "");
      this.resetReason = resetReason;
   }
}
