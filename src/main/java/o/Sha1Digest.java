/*
 * Computes a 20-byte SHA-1 digest on top of BaseDigest, which feeds it 32-bit words, the message
 * length and block-processing calls. Incoming words collect in w until sixteen arrive.
 * processBlock then expands them to eighty, runs the eighty rounds and adds the result into the
 * five chaining words h0 to h4. digest writes the chaining words out and resets, so one instance
 * can hash message after message.
 */
package o;

public class Sha1Digest extends BaseDigest {
    private int h0;
    private int h1;
    private int h2;
    private int h3;
    private int h4;
    /**
     * Message schedule: slots 0 to 15 receive input, and slots 16 to 79 are filled by the
     * expansion in processBlock.
     */
    private int[] w = new int[80];
    /**
     * Number of words stored in w for the block being built; it stays between 0 and 15 between
     * calls.
     */
    private int xOff;

    private Sha1Digest(final Mode backend) {
        super(backend);
        final Mode mode = this.mode;
        new Padding.Block((getDigestLength() << 2), 128, getAlgorithmName(), mode);
        Digests.initialize();
        reset();
    }

    public Sha1Digest() {
        this(Mode.ANY);
    }

    @Override
    protected final void update(final byte[] array, final int n) {
        // Reads one 32-bit word at offset n. The sixteenth word of a block triggers processing,
        // which also resets xOff to 0.
        this.w[this.xOff] = ByteOps.readInt(array, n);
        if (++this.xOff == 16) {
            this.processBlock();
        }
    }

    @Override
    protected final void processLength(final long n) {
        // The length needs slots 14 and 15. With 15 words already stored, the current block is
        // processed and zeroed first, so the length lands in an empty block.
        if (this.xOff > 14) {
            this.processBlock();
        }
        // Splits the 64-bit length into its high word in slot 14 and its low word in slot 15.
        this.w[14] = (int)(n >>> 32);
        this.w[15] = (int)(n & -1L);
    }

    @Override
    protected final void processBlock() {
        // expand the 16 message words to 80
        for (int i = 16; i < 80; ++i) {
            int n = this.w[i - 3] ^ this.w[i - 8] ^ this.w[i - 14] ^ this.w[i - 16];
            // Each new word is the XOR of four earlier words, rotated left by one bit.
            this.w[i] = (n >>> 31 | n << 1);
        }
        // The five working values live in locals whose roles rotate from round to round, so each
        // loop pass runs five unrolled rounds without shuffling variables.
        int h0 = this.h0;
        int h2 = this.h1;
        int h3 = this.h2;
        int h4 = this.h3;
        int h5 = this.h4;
        int i = 0;
        int j = 0;
        // rounds 0-19
        while (i < 4) {
            final int n2 = h5 + (h0 << 5 | h0 >>> 27) + (h2 & h3 | ~h2 & h4) + this.w[j] + 1518500249;
            final int n3 = h2 << 30 | h2 >>> 2;
            final int n4 = h4 + (n2 << 5 | n2 >>> 27) + (n3 & h0 | ~h0 & h3) + this.w[j + 1] + 1518500249;
            final int n5 = h0 << 30 | h0 >>> 2;
            final int n6 = h3 + (n4 << 5 | n4 >>> 27) + (n5 & n2 | ~n2 & n3) + this.w[j + 2] + 1518500249;
            h5 = (n2 << 30 | n2 >>> 2);
            h2 = n3 + (n6 << 5 | n6 >>> 27) + (h5 & n4 | ~n4 & n5) + this.w[j + 3] + 1518500249;
            h4 = (n4 << 30 | n4 >>> 2);
            // j is bumped by 4 so that w[j] reads the fifth word of this group. It is then set to
            // the saved j+5, leaving j advanced by five like the other stages.
            final int n7 = j + 5;
            j += 4;
            h0 = n5 + (h2 << 5 | h2 >>> 27) + (h4 & n6 | ~n6 & h5) + this.w[j] + 1518500249;
            h3 = (n6 << 30 | n6 >>> 2);
            ++i;
            j = n7;
        }
        // rounds 20-39
        for (int k = 0; k < 4; ++k) {
            final int n9 = h5 + (h0 << 5 | h0 >>> 27) + ((h2 ^ h3) ^ h4) + this.w[j] + 1859775393;
            final int n10 = h2 << 30 | h2 >>> 2;
            final int n11 = h4 + (n9 << 5 | n9 >>> 27) + ((h0 ^ n10) ^ h3) + this.w[j + 1] + 1859775393;
            final int n12 = h0 << 30 | h0 >>> 2;
            final int n13 = h3 + (n11 << 5 | n11 >>> 27) + ((n9 ^ n12) ^ n10) + this.w[j + 2] + 1859775393;
            h5 = (n9 << 30 | n9 >>> 2);
            h2 = n10 + (n13 << 5 | n13 >>> 27) + ((n11 ^ h5) ^ n12) + this.w[j + 3] + 1859775393;
            h4 = (n11 << 30 | n11 >>> 2);
            h0 = n12 + (h2 << 5 | h2 >>> 27) + ((n13 ^ h4) ^ h5) + this.w[j + 4] + 1859775393;
            h3 = (n13 << 30 | n13 >>> 2);
            j += 5;
        }
        // rounds 40-59
        for (int l = 0; l < 4; ++l) {
            final int n15 = h5 + (h0 << 5 | h0 >>> 27) + ((h3 | h4) & h2 | h3 & h4) + this.w[j] - 1894007588;
            final int n16 = h2 << 30 | h2 >>> 2;
            final int n17 = h4 + (n15 << 5 | n15 >>> 27) + ((n16 | h3) & h0 | n16 & h3) + this.w[j + 1] - 1894007588;
            final int n18 = h0 << 30 | h0 >>> 2;
            final int n19 = h3 + (n17 << 5 | n17 >>> 27) + ((n18 | n16) & n15 | n18 & n16) + this.w[j + 2] - 1894007588;
            h5 = (n15 << 30 | n15 >>> 2);
            h2 = n16 + (n19 << 5 | n19 >>> 27) + ((h5 | n18) & n17 | h5 & n18) + this.w[j + 3] - 1894007588;
            h4 = (n17 << 30 | n17 >>> 2);
            h0 = n18 + (h2 << 5 | h2 >>> 27) + ((h4 | h5) & n19 | h4 & h5) + this.w[j + 4] - 1894007588;
            h3 = (n19 << 30 | n19 >>> 2);
            j += 5;
        }
        // rounds 60-79
        for (int n21 = 0; n21 <= 3; ++n21) {
            final int n22 = h5 + (h0 << 5 | h0 >>> 27) + ((h2 ^ h3) ^ h4) + this.w[j] - 899497514;
            final int n23 = h2 << 30 | h2 >>> 2;
            final int n24 = h4 + (n22 << 5 | n22 >>> 27) + ((h0 ^ n23) ^ h3) + this.w[j + 1] - 899497514;
            final int n25 = h0 << 30 | h0 >>> 2;
            final int n26 = h3 + (n24 << 5 | n24 >>> 27) + ((n22 ^ n25) ^ n23) + this.w[j + 2] - 899497514;
            h5 = (n22 << 30 | n22 >>> 2);
            h2 = n23 + (n26 << 5 | n26 >>> 27) + ((n24 ^ h5) ^ n25) + this.w[j + 3] - 899497514;
            h4 = (n24 << 30 | n24 >>> 2);
            h0 = n25 + (h2 << 5 | h2 >>> 27) + ((h4 ^ n26) ^ h5) + this.w[j + 4] - 899497514;
            h3 = (n26 << 30 | n26 >>> 2);
            j += 5;
        }
        // Adds the round output into the chaining words. int overflow wraps, which gives the
        // modulo 2^32 sum the algorithm uses.
        this.h0 += h0;
        this.h1 += h2;
        this.h2 += h3;
        this.h3 += h4;
        this.h4 += h5;
        this.xOff = 0;
        // Only the input slots need clearing, because slots 16 to 79 are fully rewritten by the
        // next expansion.
        for (int n28 = 0; n28 < 16; ++n28) {
            this.w[n28] = 0;
        }
    }

    @Override
    public final int digest(final byte[] array, final int n) {
        // finish from the base class runs first. The chaining words are then written in order, 4
        // bytes each, at offsets n to n+16.
        this.finish();
        ByteOps.writeInt(this.h0, array, n);
        ByteOps.writeInt(this.h1, array, n + 4);
        ByteOps.writeInt(this.h2, array, n + 8);
        ByteOps.writeInt(this.h3, array, n + 12);
        ByteOps.writeInt(this.h4, array, n + 16);
        // Resetting leaves the object ready for a new message; the return value is the number of
        // bytes written.
        this.reset();
        return 20;
    }

    @Override
    public final void reset() {
        super.reset();
        // Loads the fixed starting chaining values, then clears the word count and all 80 schedule
        // slots.
        this.h0 = 1732584193;
        this.h1 = -271733879;
        this.h2 = -1732584194;
        this.h3 = 271733878;
        this.h4 = -1009589776;
        this.xOff = 0;
        for (int n = 0; n != this.w.length; ++n) {
            this.w[n] = 0;
        }
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-1";
    }

    @Override
    public final int getDigestLength() {
        return 20;
    }
}
