/*
 * Pairs a DataBuffer with a Deflater that writes into that buffer through a DeflatingOutput, and
 * closing the instance closes that output.
 */
package o;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class MessageDeflater implements Closeable {
   final DataBuffer buffer = new DataBuffer();
   /**
    * The true argument selects raw deflate data with no zlib header or checksum.
    */
   final Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
   final DeflatingOutput deflaterSink = new DeflatingOutput((ByteOutput)this.buffer, this.deflater);
   final boolean noContextTakeover;

   public MessageDeflater(boolean noContextTakeover) {
      this.noContextTakeover = noContextTakeover;
   }

   @Override
   public final void close() {
      this.deflaterSink.close();
   }
}
