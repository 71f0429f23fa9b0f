/*
 * Writes single, unfragmented frames whose payload length fits in one length byte, then flushes
 * the sink. A client-side sender sets the mask bit and masks each payload with a new random
 * four-byte key. A server-side sender writes the payload as it is. Closing releases only the
 * attached MessageDeflater, if one is set.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.Random;

public final class FrameSender implements Closeable {
   final DataBuffer buffer = new DataBuffer();
   final Random random;
   final BufferedByteOutput sink;
   final DataBuffer sinkBuffer;
   final boolean masked;
   final byte[] maskKey;
   final DataBuffer.Cursor maskCursor;
   final boolean noContextTakeover;
   final boolean serverNoContextTakeover;
   final long minimumDeflateSize;
   boolean closed;
   MessageDeflater messageDeflater;

   /**
    * isClient decides masking, and the key array and cursor exist only for clients; they are null
    * otherwise.
    */
   public FrameSender(boolean isClient, BufferedByteOutput sink, Random random, boolean noContextTakeover, boolean serverNoContextTakeover, long minimumDeflateSize) {
      this.masked = isClient;
      this.sink = sink;
      this.sinkBuffer = sink.buffer();
      this.random = random;
      this.noContextTakeover = noContextTakeover;
      this.serverNoContextTakeover = serverNoContextTakeover;
      this.minimumDeflateSize = minimumDeflateSize;
      this.maskKey = isClient ? new byte[4] : null;
      this.maskCursor = isClient ? new DataBuffer.Cursor() : null;
   }

   final void writeFrame(int opcode, ByteData payload) throws IOException {
      if (this.closed) {
         throw new IOException("closed");
      } else {
         int length = payload.size();
         // Lengths 0 to 125 fit in the low seven bits of the single length byte written below, so
         // anything larger is refused.
         if ((long)length > 125L) {
            throw new IllegalArgumentException("Payload size must be less than or equal to 125".toString());
         } else {
            // Bit 128 sets the final-fragment flag, so opcode 9 gives a first byte of 0x89.
            this.sinkBuffer.writeByte(opcode | 128);
            if (this.masked) {
               // The high bit of the length byte marks the payload as masked.
               this.sinkBuffer.writeByte(128 | length);
               // A new key is drawn for each frame and written before the payload, so a three-byte
               // masked payload takes 1 + 1 + 4 + 3 = 10 bytes.
               this.random.nextBytes(this.maskKey);
               this.sinkBuffer.write(this.maskKey, 0, this.maskKey.length);
               if (length > 0) {
                  // The buffer size before the payload is written marks where the payload starts,
                  // so the cursor masks only the payload bytes and not the header.
                  long payloadStart = this.sinkBuffer.size;
                  payload.writeTo(this.sinkBuffer, 0, payload.size());
                  BufferCursors.openCursor(this.sinkBuffer, this.maskCursor);
                  this.maskCursor.seek(payloadStart);
                  FrameMasking masking = FrameMasking.INSTANCE;
                  // Masks the payload bytes just written, in place.
                  FrameMasking.applyMask(this.maskCursor, this.maskKey);
                  this.maskCursor.close();
               }
            } else {
               this.sinkBuffer.writeByte(length);
               payload.writeTo(this.sinkBuffer, 0, payload.size());
            }

            this.sink.flush();
         }
      }
   }

   @Override
   public final void close() {
      MessageDeflater deflater = this.messageDeflater;
      if (deflater != null) {
         deflater.close();
      }
   }
}
