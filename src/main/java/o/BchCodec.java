/*
 * Implements field arithmetic on binary polynomials held in shorts, where multiplication is
 * carry-less and results are reduced and masked to the low degree bits.
 */
package o;

class BchCodec extends BaseCodec {
    // Spreads the bits of s apart and reduces the result back into the field.
    private short reduce(short s) {
        int[] masks = {1431655765, 858993459, 252645135, 16711935};
        int i = (s | s << 8) & masks[3];
        int i1 = (i | i << 4) & masks[2];
        int i2 = (i1 | i1 << 2) & masks[1];
        int i3 = (i2 | i2 << 1) & masks[0];
        int i4 = 0x7fc000 & i3;
        int i5 = i3 ^ i4 >> 9 ^ i4 >> 12;
        int i6 = i5 & 0x3000;
        return (short) ((i5 ^ i6 >> 9 ^ i6 >> 12) & (1 << this.degree) - 1);
    }

    @Override
    protected final short multiply(short s, short s2) {
        // Each set bit i2 of s2 adds s shifted left by i2 through XOR, giving a carry-less
        // product; bits at or above degree in s2 are ignored.
        int i = (s2 & 1) * s;
        for (int i2 = 1; i2 < this.degree; i2++) {
            i ^= (1 << i2 & s2) * s;
        }
        // The same two-pass fold as in reduce folds the high bits back down before the final mask.
        int i3 = 0x7fc000 & i;
        int i4 = i3 >> 9 ^ i ^ i3 >> 12;
        int i5 = i4 & 0x3000;
        return (short) ((i4 ^ i5 >> 9 ^ i5 >> 12) & (1 << this.degree) - 1);
    }

    @Override
    protected final short invert(short s) {
        // Squares and multiplies climb the exponent: s^3, then s^15, s^255, s^1023, s^2047 and
        // finally s^4094, which is s to the power 2^12 − 2, the inverse of s in a field of 2^12
        // elements.
        short cube = multiply(reduce(s), s);
        short power15 = multiply(reduce(reduce(cube)), cube);
        return reduce(multiply(reduce(multiply(reduce(reduce(multiply(reduce(reduce(reduce(reduce(power15)))),
                power15))), cube)), s));
    }

    public BchCodec(int i) {
        super(i);
    }
}
