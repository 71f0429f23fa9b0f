/*
 * Wraps an InputStream and forwards every call to it, while the read and skip overloads store any
 * IOException in the public exception field before rethrowing it. Instances come from obtain,
 * which reuses one polled from POOL or makes a new one, then binds the given stream. available,
 * close, mark and reset let their exceptions pass through without recording them.
 */
package common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Pooled stream wrapper that remembers the last IOException thrown by the wrapped stream.
 */
public final class ExceptionRecordingInputStream extends InputStream {
   public static final Queue<ExceptionRecordingInputStream> POOL;
   public IOException exception;
   public InputStream stream;

   static {
      POOL = PoolQueues.newQueue(0);
   }

   public static ExceptionRecordingInputStream obtain(final InputStream stream) {
      ExceptionRecordingInputStream result;
      // POOL is only touched under its own monitor; poll yields null when the queue is empty,
      // which the next check turns into a fresh instance.
      synchronized (POOL) {
         result = POOL.poll();
      }
      if (result == null) {
         result = new ExceptionRecordingInputStream();
      }
      // Only the stream is rebound here, so a reused instance keeps any exception recorded during
      // its previous use until the caller clears it.
      result.stream = stream;
      return result;
   }

   ExceptionRecordingInputStream() {
   }

   @Override
   public final int available() throws IOException {
      return this.stream.available();
   }

   @Override
   public final void close() throws IOException {
      // Closes the wrapped stream only; the wrapper itself is not put back into POOL here.
      this.stream.close();
   }

   @Override
   public final void mark(final int readLimit) {
      this.stream.mark(readLimit);
   }

   @Override
   public final boolean markSupported() {
      return this.stream.markSupported();
   }

   @Override
   public final int read() throws IOException {
      try {
         return this.stream.read();
      } catch (IOException exception) {
         this.exception = exception;
         throw exception;
      }
   }

   @Override
   public final int read(final byte[] buffer) throws IOException {
      try {
         return this.stream.read(buffer);
      } catch (IOException exception) {
         this.exception = exception;
         throw exception;
      }
   }

   @Override
   public final int read(final byte[] buffer, final int offset, final int length) throws IOException {
      try {
         return this.stream.read(buffer, offset, length);
      } catch (IOException exception) {
         this.exception = exception;
         throw exception;
      }
   }

   @Override
   public final void reset() throws IOException {
      synchronized (this) {
         this.stream.reset();
      }
   }

   @Override
   public final long skip(final long count) throws IOException {
      try {
         return this.stream.skip(count);
      } catch (IOException exception) {
         this.exception = exception;
         throw exception;
      }
   }
}
