/*
 * Compresses rows of packed one-bit pixels into a variable-length bit code and writes the result
 * to out. Bytes arrive through write until a full row of blockBytes is buffered. The row's change
 * positions are then coded against the previous row's positions: small shifts get short codes, and
 * other cases get run lengths through writeSymbol. All output passes through writeBits, which
 * packs bits into currentByte. After blockLimit rows an end sequence follows.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

final class BitStreamEncoder extends OutputStream {
    /**
     * The Low arrays are indexed by the symbol itself (0 to 63) and the High arrays by symbol / 64
     * - 1, so symbol 128 lands at index 1.
     */
    private static final Entry[] distanceHigh;
    private static final Entry[] distanceLow;
    private static final Entry[] literalHigh = new Entry[40];
    private static final Entry[] literalLow = new Entry[64];
    private final int bitOrder;
    private final int blockBytes;
    private final byte[] blockBits;
    private final int blockLimit;
    private final OutputStream out;
    private final int size;
    private byte bitPos = 0;
    private int blockCount = 0;
    private byte currentByte = 0;
    /**
     * These hold the change indices of the current and previous row, with setCount and
     * prevSetCount giving how many entries are valid; they are swapped per row, not reallocated.
     */
    private int[] positions;
    private int[] prevPositions;
    private int prevSetCount = 0;
    private int setCount = 0;
    private int bufferPos = 0;

    static {
        // Row i of the A and B tables lists codes of i + 4 and i + 2 bits respectively, paired
        // element by element with symbolsA and symbolsB.
        for (int i = 0; i < EntryTables.codesA.length; i++) {
            int bits = i + 4;
            for (int i2 = 0; i2 < EntryTables.codesA[i].length; i2++) {
                short symbol = EntryTables.symbolsA[i][i2];
                short code = EntryTables.codesA[i][i2];
                if (symbol < 64) {
                    literalLow[symbol] = new Entry(code, bits, (byte) 0);
                } else {
                    literalHigh[symbol / 64 - 1] = new Entry(code, bits, (byte) 0);
                }
            }
        }
        distanceLow = new Entry[64];
        distanceHigh = new Entry[40];
        for (int i = 0; i < EntryTables.codesB.length; i++) {
            int bits = i + 2;
            for (int i2 = 0; i2 < EntryTables.codesB[i].length; i2++) {
                short symbol = EntryTables.symbolsB[i][i2];
                short code = EntryTables.codesB[i][i2];
                if (symbol < 64) {
                    distanceLow[symbol] = new Entry(code, bits, (byte) 0);
                } else {
                    distanceHigh[symbol / 64 - 1] = new Entry(code, bits, (byte) 0);
                }
            }
        }
    }

    /**
     * i is the row width in pixels and i2 the row count before the end sequence; blockBytes rounds
     * the width up, so 10 pixels need 2 bytes.
     */
    BitStreamEncoder(OutputStream outputStream, int i, int i2) {
        this.out = outputStream;
        this.size = i;
        this.blockLimit = i2;
        this.bitOrder = 1;
        this.prevPositions = new int[this.size];
        this.positions = new int[this.size];
        this.blockBytes = (this.size + 7) / 8;
        this.blockBits = new byte[this.blockBytes];
    }

    @Override
    public final void write(int i) throws IOException {
        this.blockBits[this.bufferPos] = (byte) i;
        this.bufferPos++;
        if (this.bufferPos == this.blockBytes) {
            this.blockCount++;
            // The finished row's changes become the reference row for the one now being coded.
            int[] swap = this.prevPositions;
            this.prevPositions = this.positions;
            this.positions = swap;
            this.prevSetCount = this.setCount;
            this.setCount = 0;
            // record every position where the bit value changes
            int color = 1;
            // Pixels are read most significant bit first and the scan first looks for a 1, so row
            // 00111000 gives positions [2, 5] and setCount 2; an all-zero row gives setCount 0.
            for (int i3 = 0; i3 < this.size; i3++) {
                int bit = ((this.blockBits[i3 / 8] >> (7 - (i3 % 8))) & 1) == 1 ? 1 : 0;
                if (bit == color) {
                    int count = this.setCount;
                    this.positions[count] = i3;
                    this.setCount = count + 1;
                    color ^= 1;
                }
            }
            boolean colorFlag = true;
            int i5 = 0;
            while (i5 < this.size) {
                // The next change on this row after i5 and the one after it, defaulting to size;
                // at position 0 with colorFlag set, a change at index 0 also counts.
                int[] current = {this.size, this.size};
                int i6 = 0;
                while (i6 < this.setCount) {
                    int i7 = this.positions[i6];
                    if (i5 < i7 || (i5 == 0 && colorFlag)) {
                        current[0] = i7;
                        i6++;
                        if (i6 < this.setCount) {
                            current[1] = this.positions[i6];
                        }
                        break;
                    }
                    i6++;
                }
                int[] previous = new int[2];
                previous[1] = this.size;
                previous[0] = this.size;
                boolean nextColorFlag = !colorFlag;
                // The reference row is searched at even indices when colorFlag is true and odd
                // ones otherwise, stepping by 2 past entries at or before i5.
                int i9 = nextColorFlag ? 1 : 0;
                while (i9 < this.prevSetCount) {
                    int i10 = this.prevPositions[i9];
                    if (i10 <= i5 && (i5 != 0 || i9 != 0)) {
                        i9 += 2;
                    } else {
                        previous[0] = i10;
                        i9++;
                        if (i9 < this.prevSetCount) {
                            previous[1] = this.prevPositions[i9];
                        }
                        break;
                    }
                }
                int i12 = current[0] - previous[0];
                // When the reference row's second change lies before this row's next change, a
                // 4-bit code is written and coding jumps to previous[1] with the color unchanged.
                if (current[0] > previous[1]) {
                    writeBits(1, 4);
                    i5 = previous[1];
                } else if (i12 > 3 || i12 < -3) {
                    writeBits(1, 3);
                    writeSymbol(current[0] - i5, colorFlag);
                    writeSymbol(current[1] - current[0], nextColorFlag);
                    i5 = current[1];
                } else {
                    // Offsets -3 to 3 take 1, 3, 6 or 7 bits; an offset of 2 writes 000011, and
                    // previous[0] + i12 then equals current[0].
                    switch (i12) {
                        case 0:
                            writeBits(1, 1);
                            break;
                        case 1:
                            writeBits(3, 3);
                            break;
                        case 2:
                            writeBits(3, 6);
                            break;
                        case 3:
                            writeBits(3, 7);
                            break;
                        default:
                            break;
                        case -1:
                            writeBits(2, 3);
                            break;
                        case -2:
                            writeBits(2, 6);
                            break;
                        case -3:
                            writeBits(2, 7);
                            break;
                    }
                    i5 = previous[0] + i12;
                    colorFlag = nextColorFlag;
                }
            }
            // After the blockLimit-th row, two 12-bit codes of value 1 are written and a partial
            // byte is emitted with zero low bits; earlier rows are packed without padding.
            if (this.blockCount == this.blockLimit) {
                writeBits(1, 12);
                writeBits(1, 12);
                if (this.bitPos != 0) {
                    this.out.write(this.currentByte);
                }
                this.currentByte = 0;
                this.bitPos = 0;
            }
            this.bufferPos = 0;
        }
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    /**
     * Writes run length i as high-table codes plus one low code for i % 64, z choosing the literal
     * or distance tables. For 130: highTable[1] (128), then low[2]. For 2600, i / 64 is 40, not
     * below the table length, so the last entry (2560) is written and 40 subtracted, leaving 0,
     * then low[40].
     */
    private void writeSymbol(int i, boolean z) throws IOException {
        Entry[] highTable;
        int i2 = i / 64;
        if (z) {
            highTable = literalHigh;
        } else {
            highTable = distanceHigh;
        }
        while (i2 > 0) {
            if (i2 < highTable.length) {
                i2--;
                Entry entry = highTable[i2];
                writeBits(entry.code, entry.bits);
                i2 = 0;
            } else {
                Entry entry = highTable[highTable.length - 1];
                writeBits(entry.code, entry.bits);
                i2 -= highTable.length;
            }
        }
        Entry lowEntry;
        if (z) {
            lowEntry = literalLow[i % 64];
        } else {
            lowEntry = distanceLow[i % 64];
        }
        writeBits(lowEntry.code, lowEntry.bits);
    }

    // writes the lowest i2 bits of i, most significant first
    private void writeBits(int i, int i2) throws IOException {
        // writeBits(3, 3) on an empty byte sets the top bits to 011, giving currentByte 0x60 and
        // bitPos 3.
        for (int i3 = 0; i3 < i2; i3++) {
            boolean isSet = ((i >> (i2 - i3 - 1)) & 1) == 1;
            if (this.bitOrder == 1) {
                this.currentByte = (byte) (this.currentByte | (isSet ? 1 << (7 - (this.bitPos % 8)) : 0));
            } else {
                this.currentByte = (byte) (this.currentByte | (isSet ? 1 << (this.bitPos % 8) : 0));
            }
            this.bitPos++;
            if (this.bitPos == 8) {
                this.out.write(this.currentByte);
                this.currentByte = 0;
                this.bitPos = 0;
            }
        }
    }

    static class Entry {
        final int bits;
        final int code;

        Entry(int i, int i2, byte b) {
            this(i, i2);
        }

        private Entry(int i, int i2) {
            this.code = i;
            this.bits = i2;
        }
    }
}
