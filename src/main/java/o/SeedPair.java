/*
 * Public holder of two seed byte arrays, kept by reference; only this package can construct one.
 */
package o;

public class SeedPair {
   public final byte[] seedA;
   public final byte[] seedB;

   SeedPair(byte[] seedA, byte[] seedB) {
      this.seedA = seedA;
      this.seedB = seedB;
   }
}
