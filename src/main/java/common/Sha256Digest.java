/*
 * Computes a 32-byte digest, with the SHA-256 round structure, over big-endian 32-bit words.
 * processWord takes one 4-byte word and processLength takes the message bit length; both override
 * inherited hooks. Each group of 16 words triggers processBlock, which expands the schedule, runs
 * 64 rounds and adds the result into the eight chaining values h1..h8. doFinal calls the inherited
 * finish, writes h1..h8 and resets, so one instance can hash several messages in turn.
 */
package common;

public class Sha256Digest extends BaseDigest {
    // SHA-256 round constants
    private static int[] K = {1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259, -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998};
    private int h8;
    /**
     * Number of message words currently held in words[0..15]; reaching 16 compresses the block.
     */
    private int wordOffset;
    /**
     * Slots 0..15 hold the block's message words; slots 16..63 are rewritten by the schedule
     * expansion in every processBlock.
     */
    private int[] words = new int[64];
    private int h1;
    private int h2;
    private int h3;
    private int h4;
    private int h5;
    private int h6;
    private int h7;

    @Override
    public final String getAlgorithmName() {
        return "SHA-256";
    }

    @Override
    protected final void processWord(byte[] in, int offset) {
        // Example: the bytes 0x00, 0x00, 0x01, 0x02 at offset become the int 258.
        this.words[this.wordOffset] = BigEndian.toInt(in, offset);
        int next = this.wordOffset + 1;
        this.wordOffset = next;
        if (next == 16) {
            processBlock();
        }
    }

    @Override
    protected final void processLength(long bitLength) {
        int offset = this.wordOffset;
        // The 64-bit length needs slots 14 and 15. With 15 words already present they are taken,
        // so the current block is compressed first, which also zeroes the words and wordOffset.
        if (offset > 14) {
            processBlock();
        }
        int[] schedule = this.words;
        // High 32 bits go to slot 14 and low 32 bits to slot 15; e.g. a 3-byte message has
        // bitLength 24, giving 0 and 24.
        schedule[14] = (int) (bitLength >>> 32);
        schedule[15] = (int) bitLength;
    }

    public Sha256Digest() {
        this(CryptoPurpose.ANY);
    }

    private Sha256Digest(CryptoPurpose purpose) {
        super(purpose);
        CryptoPurpose currentPurpose = this.purpose;
        new CryptoServices.Properties(getDigestSize() << 2, 256, getAlgorithmName(), currentPurpose);
        CryptoServiceChecks.verify();
        // Loads the starting chaining values and clears the schedule before any input arrives.
        reset();
    }

    @Override
    public final void reset() {
        super.reset();
        this.h1 = 1779033703;
        this.h2 = -1150833019;
        this.h3 = 1013904242;
        this.h4 = -1521486534;
        this.h5 = 1359893119;
        this.h6 = -1694144372;
        this.h7 = 528734635;
        this.h8 = 1541459225;
        this.wordOffset = 0;
        // Clears all 64 schedule slots, unlike processBlock, which clears only the first 16.
        for (int i = 0; i != this.words.length; i++) {
            this.words[i] = 0;
        }
    }

    @Override
    protected final void processBlock() {
        // expand the 16 message words to the 64-word schedule
        for (int t = 16; t <= 63; t++) {
            int x = this.words[t - 2];
            // (x << 13) | (x >>> 19) is a right rotation by 19; here words[t-2] is rotated by 17
            // and 19 and shifted by 10, while the next line rotates words[t-15] by 7 and 18 and
            // shifts it by 3.
            int sum = this.words[t - 7] + (((x << 13) | (x >>> 19)) ^ ((x >>> 17) | (x << 15)) ^ (x >>> 10));
            int y = this.words[t - 15];
            this.words[t] = sum + (((y << 14) | (y >>> 18)) ^ ((y >>> 7) | (y << 25)) ^ (y >>> 3)) + this.words[t - 16];
        }
        int a = this.h1;
        int b = this.h2;
        int c = this.h3;
        int d = this.h4;
        int e = this.h5;
        int f = this.h6;
        int g = this.h7;
        int h = this.h8;
        // t indexes both K and the schedule across all 64 rounds; each pass advances it eight
        // times, so it ends at 64.
        int t = 0;
        // 64 compression rounds, eight per pass with the working variables rotated in place
        for (int round = 0; round < 8; round++) {
            // A round adds to h the sum of e rotated right by 6, 11 and 25, then the bitwise
            // choice of f or g under e, then K[t] and words[t]. It adds that total to d. Last it
            // adds a rotated right by 2, 13 and 22 and the bitwise majority of a, b, c. The next
            // seven rounds repeat this with each role moved one letter, so no variables need
            // swapping.
            h += (((e >>> 6) | (e << 26)) ^ ((e >>> 11) | (e << 21)) ^ ((e >>> 25) | (e << 7))) + ((e & f) ^ (~e & g)) + K[t] + this.words[t];
            d += h;
            h += (((a >>> 2) | (a << 30)) ^ ((a >>> 13) | (a << 19)) ^ ((a >>> 22) | (a << 10))) + (((a ^ b) & c) | (a & b));
            t++;
            g += (((d >>> 6) | (d << 26)) ^ ((d >>> 11) | (d << 21)) ^ ((d >>> 25) | (d << 7))) + ((d & e) ^ (~d & f)) + K[t] + this.words[t];
            c += g;
            g += (((h >>> 2) | (h << 30)) ^ ((h >>> 13) | (h << 19)) ^ ((h >>> 22) | (h << 10))) + (((h ^ a) & b) | (h & a));
            t++;
            f += (((c >>> 6) | (c << 26)) ^ ((c >>> 11) | (c << 21)) ^ ((c >>> 25) | (c << 7))) + ((c & d) ^ (~c & e)) + K[t] + this.words[t];
            b += f;
            f += (((g >>> 2) | (g << 30)) ^ ((g >>> 13) | (g << 19)) ^ ((g >>> 22) | (g << 10))) + (((g ^ h) & a) | (g & h));
            t++;
            e += (((b >>> 6) | (b << 26)) ^ ((b >>> 11) | (b << 21)) ^ ((b >>> 25) | (b << 7))) + ((b & c) ^ (~b & d)) + K[t] + this.words[t];
            a += e;
            e += (((f >>> 2) | (f << 30)) ^ ((f >>> 13) | (f << 19)) ^ ((f >>> 22) | (f << 10))) + (((f ^ g) & h) | (f & g));
            t++;
            d += (((a >>> 6) | (a << 26)) ^ ((a >>> 11) | (a << 21)) ^ ((a >>> 25) | (a << 7))) + ((a & b) ^ (~a & c)) + K[t] + this.words[t];
            h += d;
            d += (((e >>> 2) | (e << 30)) ^ ((e >>> 13) | (e << 19)) ^ ((e >>> 22) | (e << 10))) + (((e ^ f) & g) | (e & f));
            t++;
            c += (((h >>> 6) | (h << 26)) ^ ((h >>> 11) | (h << 21)) ^ ((h >>> 25) | (h << 7))) + ((h & a) ^ (~h & b)) + K[t] + this.words[t];
            g += c;
            c += (((d >>> 2) | (d << 30)) ^ ((d >>> 13) | (d << 19)) ^ ((d >>> 22) | (d << 10))) + (((d ^ e) & f) | (d & e));
            t++;
            b += (((g >>> 6) | (g << 26)) ^ ((g >>> 11) | (g << 21)) ^ ((g >>> 25) | (g << 7))) + ((g & h) ^ (~g & a)) + K[t] + this.words[t];
            f += b;
            b += (((c >>> 2) | (c << 30)) ^ ((c >>> 13) | (c << 19)) ^ ((c >>> 22) | (c << 10))) + (((c ^ d) & e) | (c & d));
            t++;
            a += (((f >>> 6) | (f << 26)) ^ ((f >>> 11) | (f << 21)) ^ ((f >>> 25) | (f << 7))) + ((f & g) ^ (~f & h)) + K[t] + this.words[t];
            e += a;
            a += (((b >>> 2) | (b << 30)) ^ ((b >>> 13) | (b << 19)) ^ ((b >>> 22) | (b << 10))) + (((b ^ c) & d) | (b & c));
            t++;
        }
        // The block's output is added into the chaining values, and int addition wraps modulo
        // 2^32.
        this.h1 += a;
        this.h2 += b;
        this.h3 += c;
        this.h4 += d;
        this.h5 += e;
        this.h6 += f;
        this.h7 += g;
        this.h8 += h;
        // Only slots 0..15 need clearing because 16..63 are recomputed from them; the next block,
        // including one filled by processLength, starts from zeros.
        this.wordOffset = 0;
        for (int i = 0; i < 16; i++) {
            this.words[i] = 0;
        }
    }

    @Override
    public final int getDigestSize() {
        return 32;
    }

    @Override
    public final int doFinal(byte[] out, int offset) {
        // out needs 32 bytes of room from offset; h1..h8 go out in order, four big-endian bytes
        // each.
        finish();
        BigEndian.putInt(this.h1, out, offset);
        BigEndian.putInt(this.h2, out, offset + 4);
        BigEndian.putInt(this.h3, out, offset + 8);
        BigEndian.putInt(this.h4, out, offset + 12);
        BigEndian.putInt(this.h5, out, offset + 16);
        BigEndian.putInt(this.h6, out, offset + 20);
        BigEndian.putInt(this.h7, out, offset + 24);
        BigEndian.putInt(this.h8, out, offset + 28);
        reset();
        return 32;
    }
}
