/*
 * Reads an underlying stream in 8-byte blocks and runs each block through
 * ViewStatePlateNumber.cipherBlock, using subkeys and tables from a ViewStatePlateNumberCompanion.
 * The result is then served byte by byte. fillBuffer drives everything: it keeps one byte of
 * look-ahead to detect the final block and refills only when the current block is used up. It also
 * trims the final block by its padding byte. Mode 2 adds chaining with an 8-byte IV carried from
 * block to block.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProductTypeItem extends FilterInputStream {
    /**
     * Current 8-byte block; bytes from position up to limit are still unread.
     */
    private byte[] block;
    private int counter;
    private byte[] iv;
    private int limit;
    private final int maxCounter;
    private int mode;
    /**
     * One byte of look-ahead from the source; Integer.MAX_VALUE means nothing read yet, and a
     * negative value means the source has ended.
     */
    private int nextByte;
    private byte[] nextIv;
    private int[] output;
    private int position;
    private final int resetCounter;
    private final int rounds;
    private ViewStatePlateNumberCompanion state;

    private ProductTypeItem(InputStream inputStream, int[] key, byte[] initVector, int i, boolean z, int i2, byte b) {
        super(new BufferedInputStream(inputStream, 4096));
        this.counter = 1;
        this.nextByte = Integer.MAX_VALUE;
        // Round count is clamped to 3..16, so 1 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(i, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.nextIv = new byte[8];
        this.output = new int[2];
        // position == 8 marks the block as used up, so the first read triggers a refill.
        this.position = 8;
        this.limit = 8;
        this.mode = i2;
        // Only mode 2 reads initVector, which then needs at least 8 bytes.
        if (i2 == 2) {
            System.arraycopy(initVector, 0, this.iv, 0, 8);
        }
        this.state = new ViewStatePlateNumberCompanion(key, this.rounds, true, z);
        // Both are fixed at 100, so fillBuffer takes its equal-limits branch and processes every
        // block.
        this.resetCounter = 100;
        this.maxCounter = 100;
    }

    public ProductTypeItem(InputStream inputStream, int[] key, byte[] initVector, int i, boolean z, int i2) {
        this(inputStream, key, initVector, i, false, i2, (byte) 0);
    }

    @Override
    public int available() throws IOException {
        // May block to read the next block; reports only the bytes left in the current block, 0 to
        // 8, not the rest of the stream.
        fillBuffer();
        return this.limit - this.position;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void processBlock() {
        // In mode 2 every block is chained with the previous ciphertext block
        if (this.mode == 2) {
            // The untransformed input block is saved first because the steps below overwrite block
            // in place, and it becomes the next IV.
            byte[] current = this.block;
            System.arraycopy(current, 0, this.nextIv, 0, current.length);
        }
        byte[] data = this.block;
        // Bytes 0-3 are packed big-endian into one int, e.g. 01 02 03 04 gives 0x01020304; bytes
        // 4-7 form the second int the same way.
        int i = (data[3] & 255) + ((data[0] << 24) & ~0xffffff) + ((data[1] << 16) & 16711680) + ((data[2] << 8) & 65280);
        byte b = data[4];
        int i2 = b << 24;
        int i3 = data[5];
        int i4 = i3 << 16;
        int i5 = data[6];
        int i6 = i5 << 8;
        int i7 = data[7];
        ViewStatePlateNumber.cipherBlock(i, ((i4 & 16711680) + i2 + (65280 & i6) + (i7 & 255)) & (-1), false, this.rounds, this.state.subkeys, this.state.tables, this.output);
        int[] result = this.output;
        int i8 = result[0];
        int i9 = result[1];
        // The two output ints are written back big-endian over the input block.
        this.block[0] = (byte) (i8 >> 24);
        this.block[1] = (byte) (i8 >> 16);
        this.block[2] = (byte) (i8 >> 8);
        this.block[3] = (byte) i8;
        this.block[4] = (byte) (i9 >> 24);
        this.block[5] = (byte) (i9 >> 16);
        this.block[6] = (byte) (i9 >> 8);
        this.block[7] = (byte) i9;
        if (this.mode == 2) {
            // XOR with the previous input block, or with initVector for the first block, completes
            // the chaining.
            for (int i10 = 0; i10 < 8; i10++) {
                byte[] out = this.block;
                out[i10] = (byte) (out[i10] ^ this.iv[i10]);
            }
            // The IV advances only after the XOR, which still needed the old value.
            byte[] saved = this.nextIv;
            System.arraycopy(saved, 0, this.iv, 0, saved.length);
        }
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        int i = this.position;
        // After fillBuffer, an exhausted block here means the final block has been fully served.
        if (i >= this.limit) {
            return -1;
        }
        byte[] current = this.block;
        this.position = i + 1;
        return current[i] & 255;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // fillBuffer runs for each byte, so blocks are refilled mid-copy; a length of 0 returns 0
        // without reading.
        int end = offset + length;
        for (int i = offset; i < end; i++) {
            fillBuffer();
            int pos = this.position;
            if (pos >= this.limit) {
                if (i == offset) {
                    return -1;
                }
                // Partial read returns the bytes copied, i - offset: asking for 10 with 4 left
                // returns 4, and the next call returns -1.
                return length - (end - i);
            }
            byte[] current = this.block;
            this.position = pos + 1;
            buffer[i] = current[pos];
        }
        return length;
    }

    @Override
    public long skip(long j) throws IOException {
        long j2 = 0;
        // Skipping still transforms every skipped byte; a zero or negative count returns 0.
        while (j2 < j && read() != -1) {
            j2++;
        }
        return j2;
    }

    private int fillBuffer() throws IOException {
        // Primes the look-ahead on the first call only.
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        int i = this.position;
        if (i == 8) {
            int first = this.nextByte;
            this.block[0] = (byte) first;
            // An ended source with the block used up, such as an empty source, throws here instead
            // of yielding -1.
            if (first < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i2 = 1;
            // Loops because read may return fewer bytes than asked; a block shorter than 8 bytes
            // throws.
            do {
                int read = this.in.read(this.block, i2, 8 - i2);
                if (read <= 0) {
                    break;
                }
                i2 += read;
            } while (i2 < 8);
            if (i2 < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            // Unless both limits match, only the first resetCounter blocks of every maxCounter blocks are processed
            int i3 = this.resetCounter;
            int i4 = this.maxCounter;
            if (i3 == i4) {
                processBlock();
            } else {
                int i5 = this.counter;
                if (i5 <= i3) {
                    processBlock();
                }
                int i6 = this.counter;
                if (i6 < i4) {
                    this.counter = i6 + 1;
                } else {
                    this.counter = 1;
                }
            }
            // Reading one byte ahead tells whether this block is the last one, which decides the
            // trim, e.g. a final block ending in 3 serves 5 bytes.
            int read2 = this.in.read();
            this.nextByte = read2;
            this.position = 0;
            // The last byte of the final block holds the padding length
            this.limit = read2 < 0 ? 8 - (this.block[7] & 255) : 8;
        }
        return this.limit;
    }
}
