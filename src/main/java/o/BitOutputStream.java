/*
 * Encodes primitives, strings and bit fields of any width into bytes and passes them to the two
 * abstract write methods that subclasses supply. Multi-byte values are staged in a shared 8-byte
 * buffer in the order given by the inherited byteOrder field. Bit fields are packed most
 * significant bit first. A byte that is only partly filled is written at once, and then the
 * position steps back onto it, with bitCount recording how many of its high bits are used, so that
 * the next writeBits or flushBits call rewrites that same byte.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;

public abstract class BitOutputStream extends OutputStreamBase implements DataWriter {
    /**
     * Scratch space for writeShort, writeInt and writeLong, sized for a long and overwritten on
     * every call.
     */
    private final byte[] buffer = new byte[8];

    // Pads the pending partial byte with zero bits and writes it out.
    protected final void flushBits() throws IOException {
        int value;
        checkOpen();
        if (this.bitCount == 0) {
            return;
        }
        int freeBits = 8 - this.bitCount;
        int currentByte = currentByte();
        // If the partial byte cannot be read back, bitCount is cleared and a zero byte is written
        // in its place.
        if (currentByte == -1) {
            this.bitCount = 0;
            value = 0;
        } else {
            // Step back so the padded byte replaces the partial byte instead of following it.
            seekTo(position() - 1);
            // Keeps the bitCount used high bits and clears the free low bits: with bitCount 3 and
            // freeBits 5 the mask is 11100000, so 10110110 becomes 10100000.
            value = ((-1) << freeBits) & currentByte;
        }
        write(value);
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void writeBoolean(boolean value) throws IOException {
        write(value ? 1 : 0);
    }

    @Override
    public void writeByte(int value) throws IOException {
        write(value);
    }

    @Override
    public void writeShort(int value) throws IOException {
        // For value 0x1234, big-endian writes 12 34 and little-endian writes 34 12; bits above the
        // low 16 are dropped.
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.buffer[0] = (byte) (value >> 8);
            this.buffer[1] = (byte) value;
        } else {
            this.buffer[1] = (byte) (value >> 8);
            this.buffer[0] = (byte) value;
        }
        write(this.buffer, 0, 2);
    }

    @Override
    public void writeChar(int value) throws IOException {
        writeShort(value);
    }

    @Override
    public void writeInt(int value) throws IOException {
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.buffer[0] = (byte) (value >> 24);
            this.buffer[1] = (byte) (value >> 16);
            this.buffer[2] = (byte) (value >> 8);
            this.buffer[3] = (byte) value;
        } else {
            this.buffer[3] = (byte) (value >> 24);
            this.buffer[2] = (byte) (value >> 16);
            this.buffer[1] = (byte) (value >> 8);
            this.buffer[0] = (byte) value;
        }
        write(this.buffer, 0, 4);
    }

    @Override
    public void writeLong(long value) throws IOException {
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.buffer[0] = (byte) (value >> 56);
            this.buffer[1] = (byte) (value >> 48);
            this.buffer[2] = (byte) (value >> 40);
            this.buffer[3] = (byte) (value >> 32);
            this.buffer[4] = (byte) (value >> 24);
            this.buffer[5] = (byte) (value >> 16);
            this.buffer[6] = (byte) (value >> 8);
            this.buffer[7] = (byte) value;
        } else {
            this.buffer[7] = (byte) (value >> 56);
            this.buffer[6] = (byte) (value >> 48);
            this.buffer[5] = (byte) (value >> 40);
            this.buffer[4] = (byte) (value >> 32);
            this.buffer[3] = (byte) (value >> 24);
            this.buffer[2] = (byte) (value >> 16);
            this.buffer[1] = (byte) (value >> 8);
            this.buffer[0] = (byte) value;
        }
        write(this.buffer, 0, 8);
    }

    @Override
    public void writeFloat(float value) throws IOException {
        writeInt(Float.floatToIntBits(value));
    }

    @Override
    public void writeDouble(double value) throws IOException {
        writeLong(Double.doubleToLongBits(value));
    }

    @Override
    public void writeBytes(String text) throws IOException {
        // Each char is written as its low byte only.
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) text.charAt(i);
        }
        write(bytes);
    }

    @Override
    public void writeChars(String text) throws IOException {
        char[] charArray = text.toCharArray();
        int length = charArray.length;
        if (length < 0 || length > charArray.length) {
            throw new IndexOutOfBoundsException();
        }
        for (int i = 0; i < length; i++) {
            // Each char goes out as two bytes in the current byte order, the same as writeChar.
            writeShort(charArray[i]);
        }
    }

    @Override
    public void writeUTF(String text) throws IOException {
        ByteOrder byteOrder = byteOrder();
        setByteOrder(ByteOrder.BIG_ENDIAN);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // DataOutputStream writes a two-byte big-endian length followed by modified UTF-8, and
        // throws UTFDataFormatException if that encoding exceeds 65535 bytes.
        new DataOutputStream(byteArrayOutputStream).writeUTF(text);
        write(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
        // The earlier order is restored only when the write returns normally.
        setByteOrder(byteOrder);
    }

    // Writes the lowest numBits bits of bits, most significant first, continuing any partial byte.
    public final void writeBits(long bits, int numBits) throws IOException {
        int currentByte;
        checkOpen();
        // A partial byte is pending: its top bitCount bits are used and the new bits fill in below
        // them.
        if (this.bitCount > 0) {
            int offset = this.bitCount;
            int partialByte = currentByte();
            if (partialByte == -1) {
                currentByte = 0;
            } else {
                seekTo(position() - 1);
                currentByte = partialByte;
            }
            int freeBits = 8 - offset;
            // There are enough bits to complete the partial byte, so the top freeBits of the field
            // are taken. With offset 5 and the 10-bit field 1011001110, the bits 101 fill the low
            // three bits and 7 bits remain.
            if (numBits >= freeBits) {
                int mask = -1 >>> (32 - freeBits);
                int value = (int) ((bits >> (numBits - freeBits)) & mask);
                numBits -= freeBits;
                write((mask & value) | (currentByte & (~mask)));
            } else {
                // The field fits inside the partial byte. With offset 3 and the 2 bits 11, shift
                // is 3, so bits 4 and 3 are set, the rest of the byte is kept, and bitCount
                // becomes 5 while the position stays on the byte.
                int newOffset = numBits + offset;
                int mask = -1 >>> (32 - numBits);
                long maskedBits = mask & bits;
                int shift = 8 - newOffset;
                write((int) ((maskedBits << shift) | (currentByte & (~(mask << shift)))));
                seekTo(position() - 1);
                this.bitCount = newOffset;
                numBits = 0;
            }
        }
        while (numBits > 7) {
            write((int) (255 & (bits >> (numBits - 8))));
            numBits -= 8;
        }
        // Leftover bits move to the top of a byte. Continuing the example, 1001110 becomes
        // 10011100 and bitCount becomes 7, so the byte stays open for the next call.
        if (numBits > 0) {
            write((int) (((bits << (8 - numBits)) & 255) >> 0));
            seekTo(position() - 1);
            this.bitCount = numBits;
        }
    }

    @Override
    public abstract void write(int value) throws IOException;

    @Override
    public abstract void write(byte[] bytes, int offset, int length) throws IOException;
}
