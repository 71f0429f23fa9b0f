/*
 * Treats short values as bit polynomials in the binary field set up by BinaryField for the given
 * degree. multiply forms a carry-less product and then applies two folding rounds. transform
 * chains reduceFour with the two unrolled product routines. Each routine folds high bits down by
 * XORing copies shifted right by 9, 10, 12 and 13. The sieves run from the highest bit range to
 * the lowest, so bits produced by one fold are caught by the next, and each routine ends with the
 * inherited mask.
 */
package o;

class PolyCipher extends BinaryField {
    @Override
    protected final short transform(short bit) {
        // The value computed next, base, is used three times: once as input to reduceFour and
        // twice as the second factor of later products.
        bit = mulThreeRounds(bit, bit);

        short base = mulSixRounds(bit, bit);

        bit = reduceFour(base);
        bit = mulSixRounds(bit, base);

        bit = reduceFour(bit);
        bit = mulSixRounds(bit, base);

        return mulThreeRounds(bit, (short) 1);
    }

    private short reduceFour(short bit) {
        // Spread the bits apart, then fold the overflowing bits back into the field
        long reduce4masks[] = new long[]{
                0x1111111111111111L,
                0x0303030303030303L,
                0x000F000F000F000FL,
                0x000000FF000000FFL};
        long reduce4sieves[] = new long[]{
                0x0001FF0000000000L,
                0x000000FF80000000L,
                0x000000007FC00000L,
                0x00000000003FE000L};

        long l = bit;

        // The four mask steps move bit i of the input to bit 4i. For example, 0b11 becomes 0x11.
        long duplicates = (l | (l << 24)) & reduce4masks[3];
        duplicates = (duplicates | (duplicates << 12)) & reduce4masks[2];
        duplicates = (duplicates | (duplicates << 6)) & reduce4masks[1];
        duplicates = (duplicates | (duplicates << 3)) & reduce4masks[0];

        long result = duplicates;

        for (int i = 0; i < reduce4sieves.length; i++) {
            long l2 = reduce4sieves[i] & result;
            // The XOR leaves the high bits in place; only the final mask clears them.
            result ^= (l2 >> 9) ^ (l2 >> 10) ^ (l2 >> 12) ^ (l2 >> 13);
        }

        return (short) (result & mask);
    }

    @Override
    protected final short multiply(short a, short b) {
        long aa = a, bb = b;

        long result = aa * (1L & bb);

        for (int i = 1; i < degree; i++) {
            // Multiplying by the single bit 1 << i is a shift by i. Using XOR instead of addition
            // keeps the product carry-less.
            result ^= aa * (bb & (1 << i));
        }

        // The first round folds bits 16 to 24 into bits 3 to 15. The second round then folds bits
        // 13 to 15, which the first round can itself produce.
        long l2 = result;
        l2 &= 0x1FF0000L;
        result ^= (l2 >> 9) ^ (l2 >> 10) ^ (l2 >> 12) ^ (l2 >> 13);

        l2 = result;
        l2 &= 0xE000L;
        result ^= (l2 >> 9) ^ (l2 >> 10) ^ (l2 >> 12) ^ (l2 >> 13);

        return (short) (result & mask);
    }

    private short mulThreeRounds(short a, short b) {
        long sieves[] = new long[]{0x1FF0000000L, 0xFF80000L, 0x7E000L};

        long aa = a, bb = b;
        long spread = aa ^ (aa << 7);

        // Combines by XOR the partial integer products of b with masked bits of a and of its
        // shifted copy.
        long result =
                ((spread & 0x40010L) * bb << 4) ^
                        ((spread & 0x4001L) * bb) ^
                        ((bb << 6) * (aa & 0x40L)) ^
                        ((spread & 0x8002L) * bb << 1) ^
                        ((spread & 0x10004L) * bb << 2) ^
                        ((spread & 0x20008L) * bb << 3) ^
                        ((spread & 0x80020L) * bb << 5);

        for (int i = 0; i < sieves.length; i++) {
            long l2 = sieves[i] & result;
            result ^= (l2 >> 9) ^ (l2 >> 10) ^ (l2 >> 12) ^ (l2 >> 13);
        }

        return (short) (result & mask);
    }

    private short mulSixRounds(short a, short b) {
        long sieves[] = new long[]{
                0x1FF0000000000000L,
                0x000FF80000000000L,
                0x000007FC00000000L,
                0x00000003FE000000L,
                0x0000000001FE0000L,
                0x000000000001E000L};

        long aa = a;
        long bb = b;

        long spread = aa ^ (aa << 21);

        long result =
                ((spread & 0x10000001L) * bb) ^
                        ((bb << 18) * (aa & 0x40L)) ^
                        ((spread & 0x20000002L) * bb << 3) ^
                        ((spread & 0x40000004L) * bb << 6) ^
                        ((spread & 0x80000008L) * bb << 9) ^
                        ((spread & 0x100000010L) * bb << 12) ^
                        ((spread & 0x200000020L) * bb << 15);

        for (int i = 0; i < sieves.length; i++) {
            long l2 = sieves[i] & result;
            result ^= (l2 >> 9) ^ (l2 >> 10) ^ (l2 >> 12) ^ (l2 >> 13);
        }

        return (short) (result & mask);
    }

    public PolyCipher(int degree) {
        super(degree);
    }
}
