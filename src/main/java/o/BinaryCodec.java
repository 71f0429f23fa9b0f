/*
 * Builds a binary matrix from 32 seed bytes and a polynomial, reduces it by Gaussian elimination,
 * and returns the columns after the pivot block, packed row by row. decode runs every step in
 * turn: it expands the seed into one tag per column and sorts tag/index pairs to get a column
 * ordering. It then evaluates the polynomial at bit-reversed indices and fills the matrix from
 * powers of those points divided by the polynomial values. The constructor fixes every size decode
 * relies on, and byteLength gives the output size. A repeated tag or a missing pivot returns the
 * all-zero array instead of throwing.
 */
package o;

public class BinaryCodec {
    /**
     * Twice k; used as a byte count when locating the tag words in the expanded string.
     */
    private int doubleK;
    private int tableSize;
    /**
     * k times m: one matrix row for each bit of each of the k powers.
     */
    private int rows;
    private int padBits;
    private int padBytes;
    private int k;
    private int n;
    private int[] params;
    private int m;
    private int rowBytes;
    /**
     * Low m bits set; trims field elements and indices to m bits.
     */
    private int mask;
    private GaloisField field;
    private CodeLayout layout;
    private boolean extended;
    /**
     * Selects the bit-shifted window paths in the extended block and in the output copy; set when
     * k is not a multiple of 8.
     */
    private boolean partialRow;
    private boolean shortened;
    private final int t;

    /**
     * ciphertext must hold at least 40 + 2k bytes: the first 32 seed the expander, and bytes from
     * 40 on give the k coefficients. The result has byteLength() bytes and stays all zero on
     * failure.
     */
    public final byte[] decode(byte[] ciphertext) {
        byte[] decoded = new byte[byteLength()];
        int fieldSize = 1 << this.m;
        short[] tagSyms = new short[fieldSize];
        long[] pivots = {0L};
        int[] tagWords = new int[fieldSize];
        int seedBytes = this.n / 8;
        int tagBytes = fieldSize << 2;
        int fnLength = seedBytes + tagBytes;
        byte[] fnString = new byte[fnLength];
        int doubleK = this.doubleK;
        // expand the first 32 input bytes, prefixed with the byte 64
        OutputExpander digest = new HashExpander(256);
        digest.update((byte) 64);
        digest.update(ciphertext, 0, 32);
        digest.output(fnString, 0, fnLength);
        for (int i = 0; i < 1 << this.m; i++) {
            // Each tag is a 4-byte int read from the expanded string at successive 4-byte offsets.
            tagWords[i] = ByteReader.readInt(fnString, (i << 2) + (fnLength - 32 - doubleK - tagBytes));
        }
        // polynomial coefficients read from input byte 40 onwards, leading coefficient 1
        short[] layout3 = new short[this.k + 1];
        layout3[this.k] = 1;
        for (int i = 0; i < this.k; i++) {
            int offset = i << 1;
            byte low = ciphertext[offset + 40];
            // Coefficient i is little-endian in bytes 40+2i and 41+2i, then trimmed to m bits;
            // e.g. bytes 0x34, 0x12 with m 12 give 0x1234 & 0xFFF = 0x234.
            layout3[i] = (short) ((short) ((ciphertext[offset + 41] & 0xff) << 8 | low & 0xff) & this.mask);
        }
        int count = 1 << this.m;
        long[] precomps = new long[count];
        // Packs each tag above its index: shifting the tag left by 31 leaves bits 0 to 30 for the
        // index. Clearing the sign bit keeps every key nonnegative, so the sign of a difference in
        // the sort is a true comparison. E.g. tag 5 with index 3 gives (5 << 31) | 3.
        for (int i = 0; i < 1 << this.m; i++) {
            precomps[i] = tagWords[i];
            precomps[i] <<= 31;
            precomps[i] = (precomps[i] | i) & Long.MAX_VALUE;
        }
        // sort the (tag, index) pairs in ascending order
        if (count >= 2) {
            // top becomes the smallest power of two with top >= count - top; for count 4096 it
            // ends at 2048.
            int top = 1;
            while (top < count - top) {
                top += top;
            }
            for (int p = top; p > 0; p >>>= 1) {
                for (int i = 0; i < count - p; i++) {
                    if ((i & p) == 0) {
                        int j = i + p;
                        long a = precomps[j];
                        long b = precomps[i];
                        // swap is a^b when a < b and 0 otherwise, so without a branch the smaller
                        // value lands at i and the larger at j.
                        long swap = (a ^ b) & -(a - b >>> 63);
                        precomps[i] = b ^ swap;
                        precomps[j] ^= swap;
                    }
                }
                // Merge stage: the value at start+p is compare-exchanged against start+r for each
                // smaller stride r; the carried value keeps the smaller one and slot idx gets the
                // larger.
                int start = 0;
                for (int q = top; q > p; q >>>= 1) {
                    for (; start < count - q; start++) {
                        if ((start & p) == 0) {
                            int j = start + p;
                            long a = precomps[j];
                            for (int r = q; r > p; r >>>= 1) {
                                int idx = start + r;
                                long c = precomps[idx];
                                long swap = -(c - a >>> 63) & (a ^ c);
                                a ^= swap;
                                precomps[idx] = c ^ swap;
                            }
                            precomps[j] = a;
                        }
                    }
                }
            }
        }
        // a repeated tag gives no usable ordering
        for (int i = 1; i < 1 << this.m; i++) {
            // The shift by 31 drops the index, so only tags are compared; after sorting, any equal
            // neighbours mean a repeated tag.
            if (precomps[i - 1] >> 31 == precomps[i] >> 31) {
                return decoded;
            }
        }
        short[] h1 = new short[this.n];
        for (int i = 0; i < 1 << this.m; i++) {
            // After the sort the low m bits are the original indices, so tagSyms is the column
            // ordering given by the sorted tags.
            tagSyms[i] = (short) (precomps[i] & this.mask);
        }
        // bit-reverse each index into a field element
        for (int i = 0; i < this.n; i++) {
            short value = tagSyms[i];
            short reversed = (short) ((value & 0xff) << 8 | value >> 8 & 0xff);
            reversed = (short) ((reversed & 0xf0f) << 4 | (0xf0f0 & reversed) >> 4);
            reversed = (short) ((reversed & 0x3333) << 2 | (0xcccc & reversed) >> 2);
            reversed = (short) ((reversed & 0x5555) << 1 | (0xaaaa & reversed) >> 1);
            // Reverses all 16 bits, then drops the low 4 bits (m = 12) or 3 bits (otherwise) to
            // leave an m-bit reversal; with m 12, index 2 becomes 1024.
            h1[i] = (short) (this.m == 12 ? reversed >> 4 : reversed >> 3);
        }
        // evaluate the polynomial at every element, then invert the results
        short[] layoutedTagSyms = new short[this.n];
        for (int i = 0; i < this.n; i++) {
            short x = h1[i];
            // Horner's rule, from the leading coefficient 1 down to coefficient 0.
            int degree = this.k;
            short value = layout3[degree];
            while (--degree >= 0) {
                value = (short) (this.field.multiply(value, x) ^ layout3[degree]);
            }
            layoutedTagSyms[i] = value;
        }
        for (int i = 0; i < this.n; i++) {
            // Each entry now holds the inverse of the polynomial's value at h1[i].
            layoutedTagSyms[i] = this.field.inverse(layoutedTagSyms[i]);
        }
        byte[][] tsx = new byte[this.rows][this.n / 8];
        for (int r = 0; r < this.rows; r++) {
            for (int c = 0; c < this.n / 8; c++) {
                tsx[r][c] = 0;
            }
        }
        // fill the bit matrix, one row per bit of each successive power
        for (int i = 0; i < this.k; i++) {
            for (int j = 0; j < this.n; j += 8) {
                for (int bit = 0; bit < this.m; bit++) {
                    byte packed = (byte) (((((((((layoutedTagSyms[j + 7] >>> bit & 1) << 1
                            | layoutedTagSyms[j + 6] >>> bit & 1) << 1
                            | layoutedTagSyms[j + 5] >>> bit & 1) << 1
                            | layoutedTagSyms[j + 4] >>> bit & 1) << 1
                            | layoutedTagSyms[j + 3] >>> bit & 1) << 1
                            | layoutedTagSyms[j + 2] >>> bit & 1) << 1
                            | layoutedTagSyms[j + 1] >>> bit & 1) << 1
                            | layoutedTagSyms[j] >>> bit & 1));
                    tsx[this.m * i + bit][j / 8] = packed;
                }
            }
            for (int j = 0; j < this.n; j++) {
                layoutedTagSyms[j] = this.field.multiply(layoutedTagSyms[j], h1[j]);
            }
        }
        // Gaussian elimination over the bit matrix
        for (int block = 0; block < (this.rows + 7) / 8; block++) {
            for (int bit = 0; bit < 8; bit++) {
                int row = (block << 3) + bit;
                int rowCount = this.rows;
                if (row >= rowCount) {
                    break;
                }
                // At the last 32 rows, extended mode picks pivot columns from a 64-column window
                // starting at column rowCount-32 before continuing the elimination.
                if (this.extended && row == rowCount - 32) {
                    long[] ms = new long[64];
                    long[] mBase = new long[32];
                    byte[] mBit = new byte[9];
                    int rowStart = rowCount - 32;
                    int byteOffset = rowStart / 8;
                    int shift = rowStart % 8;
                    // When the window does not start on a byte boundary, nine bytes are read and
                    // shifted right by shift bits, so the 64-bit word begins at the window's first
                    // column.
                    if (this.partialRow) {
                        for (int r = 0; r < 32; r++) {
                            for (int c = 0; c < 9; c++) {
                                mBit[c] = tsx[rowStart + r][byteOffset + c];
                            }
                            for (int c = 0; c < 8; c++) {
                                mBit[c] = (byte) ((mBit[c] & 0xff) >> shift | mBit[c + 1] << 8 - shift);
                            }
                            ms[r] = ByteReader.readInt(mBit, 0) & 0xffffffffL
                                    | (ByteReader.readInt(mBit, 4) & 0xffffffffL) << 32;
                        }
                    } else {
                        for (int r = 0; r < 32; r++) {
                            byte[] source = tsx[rowStart + r];
                            int low = ByteReader.readInt(source, byteOffset);
                            ms[r] = (ByteReader.readInt(source, byteOffset + 4) & 0xffffffffL) << 32
                                    | low & 0xffffffffL;
                        }
                    }
                    // find a pivot column for each of the last 32 rows
                    pivots[0] = 0L;
                    for (int r = 0; r < 32; r++) {
                        long combined = ms[r];
                        for (int other = r + 1; other < 32; other++) {
                            combined |= ms[other];
                        }
                        // No remaining row has any bit set in the window, so no pivot exists.
                        if (combined == 0L) {
                            return decoded;
                        }
                        // zeros ends as the count of trailing zero bits of combined, which is the
                        // lowest column any remaining row uses; e.g. combined 0b1000 gives 3.
                        int zeros = 0;
                        int seen = 0;
                        for (int pos = 0; pos < 64; pos++) {
                            int current = (int) (combined >> pos & 1L);
                            seen |= current;
                            zeros += (seen ^ 1) & (current ^ 1);
                        }
                        long pivot = mBase[r] = zeros;
                        pivots[0] |= 1L << (int) pivot;
                        // While row r lacks that column the mask is -1, so each later row is XORed
                        // in until the bit becomes set.
                        for (int other = r + 1; other < 32; other++) {
                            long current = ms[r];
                            ms[r] = current ^ ms[other] & (current >> zeros & 1L) - 1L;
                        }
                        // Then clears that column from every later row.
                        for (int other = r + 1; other < 32; other++) {
                            long current = ms[other];
                            ms[other] = current ^ -(current >> zeros & 1L) & ms[r];
                        }
                    }
                    // move the pivot columns into place in the ordering
                    for (int r = 0; r < 32; r++) {
                        for (int c = r + 1; c < 64; c++) {
                            int first = rowStart + r;
                            short firstValue = tagSyms[first];
                            int second = rowStart + c;
                            int diff = tagSyms[second] ^ firstValue;
                            long swap = -(((short) mBase[r] ^ (short) c) - 1L >>> 63) & diff;
                            tagSyms[first] = (short) (firstValue ^ swap);
                            tagSyms[second] = (short) (swap ^ tagSyms[second]);
                        }
                    }
                    // apply the same column swaps to every row of the matrix
                    for (int r = 0; r < this.rows; r++) {
                        long value;
                        if (this.partialRow) {
                            for (int c = 0; c < 9; c++) {
                                mBit[c] = tsx[r][byteOffset + c];
                            }
                            for (int c = 0; c < 8; c++) {
                                mBit[c] = (byte) ((mBit[c] & 0xff) >> shift | mBit[c + 1] << 8 - shift);
                            }
                            int low = ByteReader.readInt(mBit, 0);
                            value = (ByteReader.readInt(mBit, 4) & 0xffffffffL) << 32
                                    | low & 0xffffffffL;
                        } else {
                            byte[] source = tsx[r];
                            value = ByteReader.readInt(source, byteOffset) & 0xffffffffL
                                    | (ByteReader.readInt(source, byteOffset + 4) & 0xffffffffL) << 32;
                        }
                        for (int c = 0; c < 32; c++) {
                            int pivotColumn = (int) mBase[c];
                            long swapBit = (value >> c ^ value >> pivotColumn) & 1L;
                            value = swapBit << c ^ (value ^ swapBit << pivotColumn);
                        }
                        // Writes the window back, keeping the low shift bits of the first byte and
                        // the high bits of the last byte, which lie outside the window.
                        if (this.partialRow) {
                            ByteWriter.writeLong(mBit, 0, value);
                            byte[] dest = tsx[r];
                            int last = byteOffset + 8;
                            byte lastByte = dest[last];
                            byte carry = mBit[7];
                            int back = 8 - shift;
                            dest[last] = (byte) ((lastByte & 0xff) >>> shift << shift | (carry & 0xff) >>> back);
                            dest[byteOffset] = (byte) ((mBit[0] & 0xff) << shift | (dest[byteOffset] & 0xff) << back >>> back);
                            for (int c = 7; c > 0; c--) {
                                int high = (mBit[c] & 0xff) << shift;
                                dest[byteOffset + c] = (byte) ((mBit[c - 1] & 0xff) >>> back | high);
                            }
                        } else {
                            ByteWriter.writeLong(tsx[r], byteOffset, value);
                        }
                    }
                }
                // Another row is XORed in whenever its pivot bit differs from this row's. Once
                // this row's bit is 1, only rows with a 0 there are added, and those leave it set.
                for (int other = row + 1; other < this.rows; other++) {
                    byte select = (byte) -((tsx[row][block] ^ tsx[other][block]) >> bit & 1);
                    for (int c = 0; c < this.n / 8; c++) {
                        tsx[row][c] ^= tsx[other][c] & select;
                    }
                }
                // A 0 here means no row at or below has this column, so the matrix is singular.
                if ((tsx[row][block] >> bit & 1) == 0) {
                    return decoded;
                }
                // Clears the pivot column from every other row, above and below.
                for (int other = 0; other < this.rows; other++) {
                    if (other != row) {
                        byte select = (byte) -(tsx[other][block] >> bit & 1);
                        for (int c = 0; c < this.n / 8; c++) {
                            tsx[other][c] ^= tsx[row][c] & select;
                        }
                    }
                }
            }
        }
        int outIndex = 0;
        // Output skips the first rows columns. The shifted path joins byte pairs to move column
        // rows to bit 0, giving n/8 - (rows-1)/8 bytes per row.
        if (this.partialRow) {
            int shift = this.rows % 8;
            for (int r = 0; r < this.rows; r++) {
                int c = (this.rows - 1) / 8;
                while (c < this.n / 8 - 1) {
                    byte[] source = tsx[r];
                    byte low = source[c];
                    c++;
                    decoded[outIndex] = (byte) (source[c] << 8 - shift | (low & 0xff) >>> shift);
                    outIndex++;
                }
                decoded[outIndex] = (byte) ((tsx[r][c] & 0xff) >>> shift);
                outIndex++;
            }
            return decoded;
        }
        // Byte-aligned case: copies the bytes from column rows onward.
        int width = (this.n - this.rows + 7) / 8;
        for (int r = 0; r < this.rows; r++) {
            for (int c = 0; c < width; c++) {
                decoded[width * r + c] = tsx[r][this.rows / 8 + c];
            }
        }
        return decoded;
    }

    /**
     * Example: rows 768 and padBits 2720 give 768*2720/8 = 261120 bytes.
     */
    public final int byteLength() {
        if (this.partialRow) {
            return this.rows * (this.n / 8 - (this.rows - 1) / 8);
        }
        return this.rows * this.padBits / 8;
    }

    /**
     * Derives every size from m, n and k; e.g. m 12, n 3488 and k 64 give rows 768, padBits 2720
     * and mask 4095. m 12 selects one field and layout implementation, and any other m selects the
     * other.
     */
    public BinaryCodec(int m, int n, int k, int[] parms, boolean extended, int t) {
        this.extended = extended;
        this.n = n;
        this.k = k;
        this.m = m;
        this.params = parms;
        this.t = t;
        this.doubleK = k << 1;
        this.tableSize = (1 << m - 4) * ((m << 1) - 1);
        this.rows = this.k * this.m;
        this.padBits = this.n - this.rows;
        this.padBytes = (this.padBits + 7) / 8;
        this.rowBytes = (this.rows + 7) / 8;
        this.mask = (1 << this.m) - 1;
        if (m == 12) {
            this.field = new GaloisField12(m);
            this.layout = new CodeLayout12(this.n, this.k, this.m);
        } else {
            this.field = new GaloisField13(m);
            this.layout = new CodeLayout13(this.n, this.k, this.m);
        }
        this.partialRow = this.k % 8 != 0;
        this.shortened = 1 << this.m > this.n;
    }
}
