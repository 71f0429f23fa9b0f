/*
 * Buffers bytes for an OutputStream and encodes integers in protobuf wire format: varints carry 7
 * data bits per byte plus a continuation high bit, and fixed-width values are written
 * little-endian. Every write goes into the shared buffer, and flush sends the first position bytes
 * to the stream and rewinds. Callers must flush after their last write, because nothing else sends
 * the bytes still in the buffer. The static size helpers predict encoded lengths so that length
 * prefixes can be written before payloads, as writeGroup does.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public final class ByteOutput {
   private final byte[] buffer;
   private int position;
   private final int limit;
   public final OutputStream out;
   private int totalBytesWritten = 0;

   public ByteOutput(OutputStream out, byte[] buffer) {
      this.out = out;
      this.buffer = buffer;
      this.position = 0;
      this.limit = buffer.length;
   }

   /**
    * The result is the varint prefix for the UTF-8 byte count plus the bytes themselves, so
    * "héllo" is 6 bytes and 1 + 6 = 7.
    */
   public static int computeStringSize(String value) {
      try {
         byte[] bytes = value.getBytes("UTF-8");
         int prefixSize = computeVarint32Size(bytes.length);
         int length = bytes.length;
         return prefixSize + length;
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException("UTF-8 not supported.", e);
      }
   }

   /**
    * position is reset only after the write returns, so a failed write leaves the buffered bytes
    * in place. A null stream raises OutOfSpaceException, and that or any IOException escapes
    * unchecked through sneakyThrow.
    */
   public final void flush() {
      try {
         OutputStream stream = this.out;
         if (stream == null) {
            throw new OutOfSpaceException();
         }
         stream.write(this.buffer, 0, this.position);
         this.position = 0;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public final void writeByte(byte value) {
      if (this.position == this.limit) {
         this.flush();
      }

      this.buffer[this.position++] = value;
      ++this.totalBytesWritten;
   }

   /**
    * Bytes are always read from index 0 of the array. With limit 8, position 5 and length 10,
    * three bytes fill the buffer, the buffer is flushed, and the other 7 fit, leaving position at
    * 7. A remainder larger than the whole buffer goes straight to the stream instead.
    */
   public final void writeBytes(byte[] bytes, int length) {
      try {
         int available = this.limit;
         int offset = this.position;
         if (available - offset >= length) {
            System.arraycopy(bytes, 0, this.buffer, offset, length);
            this.position += length;
         } else {
            // Fill the rest of the buffer, flush it, then either buffer or write the remainder directly
            available -= offset;
            System.arraycopy(bytes, 0, this.buffer, offset, available);
            length -= available;
            this.position = this.limit;
            this.totalBytesWritten += available;
            this.flush();
            if (length <= this.limit) {
               System.arraycopy(bytes, available, this.buffer, 0, length);
               this.position = length;
            } else {
               this.out.write(bytes, available, length);
            }
         }

         // In the split case length has already been reduced, so together with the earlier
         // addition the total still grows by the original length.
         this.totalBytesWritten += length;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Uses the same split as writeBytes but reads through copyTo and writeTo, with the source
    * offset passed first. It has no try block.
    */
   public final void writeBuffer(ByteSequence source, int length) {
      int available = this.limit;
      int offset = this.position;
      if (available - offset >= length) {
         source.copyTo(this.buffer, 0, offset, length);
         this.position += length;
      } else {
         available -= offset;
         source.copyTo(this.buffer, 0, offset, available);
         length -= available;
         this.position = this.limit;
         this.totalBytesWritten += available;
         this.flush();
         if (length <= this.limit) {
            source.copyTo(this.buffer, available, 0, length);
            this.position = length;
         } else {
            source.writeTo(this.out, available, length);
         }
      }

      this.totalBytesWritten += length;
   }

   // Writes a group: start tag of field 1, id as field 2, length-prefixed payload as field 3, end tag of field 1
   public final void writeGroup(int id, SerializableMessage message) {
      // 11 is (1 << 3) | 3, 16 is (2 << 3) | 0, 26 is (3 << 3) | 2 and 12 is (1 << 3) | 4.
      // getSerializedSize must equal what writeTo writes, or the prefix is wrong.
      this.writeVarint32(11);
      this.writeVarint32(16);
      this.writeVarint32(id);
      this.writeVarint32(26);
      this.writeVarint32(message.getSerializedSize());
      message.writeTo(this);
      this.writeVarint32(12);
   }

   /**
    * Value 0x01020304 is written as 04 03 02 01. The last byte uses an unsigned shift, so it needs
    * no mask.
    */
   public final void writeFixed32(int value) {
      this.writeByte((byte)(value & 255));
      this.writeByte((byte)(value >> 8 & 255));
      this.writeByte((byte)(value >> 16 & 255));
      this.writeByte((byte)(value >>> 24));
   }

   public final void writeFixed64(long value) {
      this.writeByte((byte)(((int)value & 255)));
      this.writeByte((byte)(((int)(value >> 8) & 255)));
      this.writeByte((byte)(((int)(value >> 16) & 255)));
      this.writeByte((byte)(((int)(value >> 24) & 255)));
      this.writeByte((byte)(((int)(value >> 32) & 255)));
      this.writeByte((byte)(((int)(value >> 40) & 255)));
      this.writeByte((byte)(((int)(value >> 48) & 255)));
      this.writeByte((byte)(((int)(value >> 56) & 255)));
   }

   /**
    * The value 300 gives 0xAC then 0x02. The shift is unsigned, so a negative value takes 5 bytes.
    */
   public final void writeVarint32(int value) {
      int remaining = value;

      while((remaining & -128) != 0) {
         this.writeByte((byte)(remaining & 127 | 128));
         remaining >>>= 7;
      }

      this.writeByte((byte)remaining);
   }

   public final void writeVarint64(long value) {
      long remaining = value;

      while((remaining & -128L) != 0L) {
         this.writeByte((byte)(((int)remaining & 127) | 128));
         remaining >>>= 7;
      }

      this.writeByte((byte)((int)remaining));
   }

   /**
    * Each mask keeps the bits above the low 7·k, so a zero result means k bytes are enough. For
    * 300, the -128 test fails and the -16384 test passes, giving 2.
    */
   public static int computeVarint32Size(int value) {
      if ((value & -128) == 0) {
         return 1;
      } else if ((value & -16384) == 0) {
         return 2;
      } else if ((-2097152 & value) == 0) {
         return 3;
      } else {
         return (value & -268435456) == 0 ? 4 : 5;
      }
   }

   /**
    * The steps are the same in 7-bit jumps, and only a set sign bit needs the tenth byte.
    */
   public static int computeVarint64Size(long value) {
      if ((-128L & value) == 0L) {
         return 1;
      } else if ((-16384L & value) == 0L) {
         return 2;
      } else if ((-2097152L & value) == 0L) {
         return 3;
      } else if ((-268435456L & value) == 0L) {
         return 4;
      } else if ((-34359738368L & value) == 0L) {
         return 5;
      } else if ((-4398046511104L & value) == 0L) {
         return 6;
      } else if ((-562949953421312L & value) == 0L) {
         return 7;
      } else if ((-72057594037927936L & value) == 0L) {
         return 8;
      } else {
         return (value & Long.MIN_VALUE) == 0L ? 9 : 10;
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast rethrows the throwable unchanged. The return type only lets callers
      // write throw sneakyThrow(t).
      throw (T) thrown;
   }

   public static class OutOfSpaceException extends IOException {
      OutOfSpaceException() {
         super("CodedOutputStream was writing to a flat byte array and ran out of space.");
      }
   }
}
