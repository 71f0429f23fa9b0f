/*
 * Computes a SHA-224 digest over 32-bit words held in wordBuffer. processWord stores each word and
 * hands a full 16-word block to processBlock. processBlock expands the block to 64 words, runs 64
 * rounds and adds the result into the state words h0 to h7. processLength writes the 64-bit bit
 * length into words 14 and 15. doFinal calls finish, emits h0 to h6 as 28 bytes and resets.
 * wordOffset and the state words carry over between calls, so one instance serves one digest at a
 * time.
 */
package app;

public class Sha224Digest extends BaseDigest {

   public Sha224Digest() {
      this(DigestState.ANY);
   }

   private Sha224Digest(DigestState state) {
      super(state);
      new ByteStorage.Buffer(this.getDigestSize() << 2, 192, this.getAlgorithmName(), this.bufferState);
      CryptoPolicy.check();
      // reset loads the starting state words and clears the buffer before first use.
      this.reset();
   }

   /**
    * Sixty-four round constants; the eight steps of each pass use entries t to t+7.
    */
   private static final int[] ROUND_CONSTANTS = new int[]{
      1116352408,
      1899447441,
      -1245643825,
      -373957723,
      961987163,
      1508970993,
      -1841331548,
      -1424204075,
      -670586216,
      310598401,
      607225278,
      1426881987,
      1925078388,
      -2132889090,
      -1680079193,
      -1046744716,
      -459576895,
      -272742522,
      264347078,
      604807628,
      770255983,
      1249150122,
      1555081692,
      1996064986,
      -1740746414,
      -1473132947,
      -1341970488,
      -1084653625,
      -958395405,
      -710438585,
      113926993,
      338241895,
      666307205,
      773529912,
      1294757372,
      1396182291,
      1695183700,
      1986661051,
      -2117940946,
      -1838011259,
      -1564481375,
      -1474664885,
      -1035236496,
      -949202525,
      -778901479,
      -694614492,
      -200395387,
      275423344,
      430227734,
      506948616,
      659060556,
      883997877,
      958139571,
      1322822218,
      1537002063,
      1747873779,
      1955562222,
      2024104815,
      -2067236844,
      -1933114872,
      -1866530822,
      -1538233109,
      -1090935817,
      -965641998
   };
   /**
    * Entries 0 to 15 hold the current block's message words; entries 16 to 63 are the schedule
    * rebuilt by each processBlock.
    */
   private int[] wordBuffer = new int[64];
   /**
    * Number of message words held, from 0 to 15 between calls.
    */
   private int wordOffset;
   /**
    * All eight state words feed the compression, but only h0 to h6 reach the output.
    */
   private int h0;
   private int h1;
   private int h2;
   private int h3;
   private int h4;
   private int h5;
   private int h6;
   private int h7;

   @Override
   public final String getAlgorithmName() {
      return "SHA-224";
   }

   @Override
   public final int getDigestSize() {
      return 28;
   }

   @Override
   protected final void processWord(byte[] in, int inOff) {
      this.wordBuffer[this.wordOffset] = ByteUtils.readInt(in, inOff);
      // The sixteenth word completes a block; processBlock sets wordOffset back to 0.
      if (++this.wordOffset == 16) {
         this.processBlock();
      }
   }

   @Override
   protected final void processLength(long bitLength) {
      // Words 14 and 15 must be free for the length. With 15 words held, the block is compressed
      // first and the length goes into a fresh zeroed block. Words from wordOffset to 13 are
      // already zero, because processBlock and reset clear them.
      if (this.wordOffset > 14) {
         this.processBlock();
      }

      // High half first: a bit length of 2^32 + 8 stores 1 in word 14 and 8 in word 15.
      this.wordBuffer[14] = (int)(bitLength >>> 32);
      this.wordBuffer[15] = (int)bitLength;
   }

   @Override
   public final int doFinal(byte[] out, int outOff) {
      this.finish();
      // After finish, the seven state words are written at offsets 0 to 24 from outOff, so out
      // needs 28 bytes there; h7 is dropped.
      ByteUtils.writeInt(this.h0, out, outOff);
      ByteUtils.writeInt(this.h1, out, outOff + 4);
      ByteUtils.writeInt(this.h2, out, outOff + 8);
      ByteUtils.writeInt(this.h3, out, outOff + 12);
      ByteUtils.writeInt(this.h4, out, outOff + 16);
      ByteUtils.writeInt(this.h5, out, outOff + 20);
      ByteUtils.writeInt(this.h6, out, outOff + 24);
      this.reset();
      return 28;
   }

   @Override
   protected final void processBlock() {
      // expand the 16 message words into the 64-word schedule
      for (int t = 16; t <= 63; t++) {
         int x = this.wordBuffer[t - 2];
         int y = this.wordBuffer[t - 15];
         this.wordBuffer[t] = (Integer.rotateRight(x, 17) ^ Integer.rotateRight(x, 19) ^ x >>> 10)
            + this.wordBuffer[t - 7]
            + (Integer.rotateRight(y, 7) ^ Integer.rotateRight(y, 18) ^ y >>> 3)
            + this.wordBuffer[t - 16];
      }

      int a = this.h0;
      int b = this.h1;
      int c = this.h2;
      int d = this.h3;
      int e = this.h4;
      int f = this.h5;
      int g = this.h6;
      int h = this.h7;
      int t = 0;

      // eight rounds per pass; the working variables change roles instead of being shifted
      for (int round = 0; round < 8; round++) {
         // Each step adds the e-side mix, the choice function, the constant and the schedule word
         // into the variable in the h role. It adds that partial sum to the d role, then adds the
         // a-side mix and the majority. The next step gives the h role to g, the d role to c, and
         // so on.
         h += (Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25))
            + (e & f ^ ~e & g) + ROUND_CONSTANTS[t] + this.wordBuffer[t];
         // This must come before the majority term is added, since d takes only the first partial
         // sum.
         d += h;
         h += (Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22))
            + (a & b ^ a & c ^ b & c);

         g += (Integer.rotateRight(d, 6) ^ Integer.rotateRight(d, 11) ^ Integer.rotateRight(d, 25))
            + (d & e ^ ~d & f) + ROUND_CONSTANTS[t + 1] + this.wordBuffer[t + 1];
         c += g;
         g += (Integer.rotateRight(h, 2) ^ Integer.rotateRight(h, 13) ^ Integer.rotateRight(h, 22))
            + (h & a ^ h & b ^ a & b);

         f += (Integer.rotateRight(c, 6) ^ Integer.rotateRight(c, 11) ^ Integer.rotateRight(c, 25))
            + (c & d ^ ~c & e) + ROUND_CONSTANTS[t + 2] + this.wordBuffer[t + 2];
         b += f;
         f += (Integer.rotateRight(g, 2) ^ Integer.rotateRight(g, 13) ^ Integer.rotateRight(g, 22))
            + (g & h ^ g & a ^ h & a);

         e += (Integer.rotateRight(b, 6) ^ Integer.rotateRight(b, 11) ^ Integer.rotateRight(b, 25))
            + (b & c ^ ~b & d) + ROUND_CONSTANTS[t + 3] + this.wordBuffer[t + 3];
         a += e;
         e += (Integer.rotateRight(f, 2) ^ Integer.rotateRight(f, 13) ^ Integer.rotateRight(f, 22))
            + (f & g ^ f & h ^ g & h);

         d += (Integer.rotateRight(a, 6) ^ Integer.rotateRight(a, 11) ^ Integer.rotateRight(a, 25))
            + (a & b ^ ~a & c) + ROUND_CONSTANTS[t + 4] + this.wordBuffer[t + 4];
         h += d;
         d += (Integer.rotateRight(e, 2) ^ Integer.rotateRight(e, 13) ^ Integer.rotateRight(e, 22))
            + (e & f ^ e & g ^ f & g);

         c += (Integer.rotateRight(h, 6) ^ Integer.rotateRight(h, 11) ^ Integer.rotateRight(h, 25))
            + (h & a ^ ~h & b) + ROUND_CONSTANTS[t + 5] + this.wordBuffer[t + 5];
         g += c;
         c += (Integer.rotateRight(d, 2) ^ Integer.rotateRight(d, 13) ^ Integer.rotateRight(d, 22))
            + (d & e ^ d & f ^ e & f);

         b += (Integer.rotateRight(g, 6) ^ Integer.rotateRight(g, 11) ^ Integer.rotateRight(g, 25))
            + (g & h ^ ~g & a) + ROUND_CONSTANTS[t + 6] + this.wordBuffer[t + 6];
         f += b;
         b += (Integer.rotateRight(c, 2) ^ Integer.rotateRight(c, 13) ^ Integer.rotateRight(c, 22))
            + (c & d ^ c & e ^ d & e);

         a += (Integer.rotateRight(f, 6) ^ Integer.rotateRight(f, 11) ^ Integer.rotateRight(f, 25))
            + (f & g ^ ~f & h) + ROUND_CONSTANTS[t + 7] + this.wordBuffer[t + 7];
         e += a;
         a += (Integer.rotateRight(b, 2) ^ Integer.rotateRight(b, 13) ^ Integer.rotateRight(b, 22))
            + (b & c ^ b & d ^ c & d);

         t += 8;
      }

      // The round output is added into the chaining state.
      this.h0 += a;
      this.h1 += b;
      this.h2 += c;
      this.h3 += d;
      this.h4 += e;
      this.h5 += f;
      this.h6 += g;
      this.h7 += h;
      this.wordOffset = 0;

      // Only message words are cleared, since words 16 to 63 are recomputed per block. These zeros
      // act as padding when processLength writes only words 14 and 15.
      for (int i = 0; i < 16; i++) {
         this.wordBuffer[i] = 0;
      }
   }

   @Override
   public final void reset() {
      super.reset();
      this.h0 = -1056596264;
      this.h1 = 914150663;
      this.h2 = 812702999;
      this.h3 = -150054599;
      this.h4 = -4191439;
      this.h5 = 1750603025;
      this.h6 = 1694076839;
      this.h7 = -1090891868;
      this.wordOffset = 0;

      // Clears all 64 words, unlike processBlock, which clears only the first 16.
      for (int i = 0; i != this.wordBuffer.length; i++) {
         this.wordBuffer[i] = 0;
      }
   }
}
