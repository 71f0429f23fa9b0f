/*
 * Computes a 64-byte SHA-512 digest over the eight inherited 64-bit state words, h1 to h8.
 * Construction registers a digest entry, runs CryptoChecks.verify and loads the starting state.
 * doFinal writes the state out big-endian and then resets, so the same object can hash again.
 */
package app;

public class Sha512Digest extends LongDigestBase {
    public Sha512Digest() {
        this(DigestPurpose.ANY);
    }

    /**
     * Reached only through the public constructor, which fixes the purpose to ANY.
     */
    private Sha512Digest(DigestPurpose purpose) {
        super(purpose);

        DigestPurpose digest = this.purpose;
        new CryptoProperties.DigestEntry(getDigestSize() << 2, 256, getAlgorithmName(), digest);

        CryptoChecks.verify();

        // Loads the starting state so that hashing can begin right after construction.
        reset();
    }

    @Override
    public final int getDigestSize() {
        return 64;
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // finish runs before the state is read; out must have room for 64 bytes starting at
        // outOff.
        finish();
        long word1 = this.h1;
        // Each word is written as two big-endian ints, high half first, so h1 fills outOff to
        // outOff+7 and h8 ends at outOff+63.
        BytePacking.writeIntBigEndian((int) (word1 >>> 32), out, outOff);
        BytePacking.writeIntBigEndian((int) word1, out, outOff + 4);
        long word2 = this.h2;
        BytePacking.writeIntBigEndian((int) (word2 >>> 32), out, outOff + 8);
        BytePacking.writeIntBigEndian((int) word2, out, outOff + 12);
        long word3 = this.h3;
        BytePacking.writeIntBigEndian((int) (word3 >>> 32), out, outOff + 16);
        BytePacking.writeIntBigEndian((int) word3, out, outOff + 20);
        long word4 = this.h4;
        BytePacking.writeIntBigEndian((int) (word4 >>> 32), out, outOff + 24);
        BytePacking.writeIntBigEndian((int) word4, out, outOff + 28);
        long word5 = this.h5;
        BytePacking.writeIntBigEndian((int) (word5 >>> 32), out, outOff + 32);
        BytePacking.writeIntBigEndian((int) word5, out, outOff + 36);
        long word6 = this.h6;
        BytePacking.writeIntBigEndian((int) (word6 >>> 32), out, outOff + 40);
        BytePacking.writeIntBigEndian((int) word6, out, outOff + 44);
        long word7 = this.h7;
        BytePacking.writeIntBigEndian((int) (word7 >>> 32), out, outOff + 48);
        BytePacking.writeIntBigEndian((int) word7, out, outOff + 52);
        long word8 = this.h8;
        BytePacking.writeIntBigEndian((int) (word8 >>> 32), out, outOff + 56);
        BytePacking.writeIntBigEndian((int) word8, out, outOff + 60);
        // Resets after writing, so the object starts a new hash; the 64 returned is the number of
        // bytes written.
        reset();
        return 64;
    }

    @Override
    public final void reset() {
        // The base reset runs first, and then all eight words are overwritten.
        super.reset();

        // SHA-512 initial hash values
        this.h1 = 7640891576956012808L;
        this.h2 = -4942790177534073029L;
        this.h3 = 4354685564936845355L;
        this.h4 = -6534734903238641935L;
        this.h5 = 5840696475078001361L;
        this.h6 = -7276294671716946913L;
        this.h7 = 2270897969802886507L;
        this.h8 = 6620516959819538809L;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-512";
    }
}
