/*
 * Package-private holder of two seed byte arrays, kept by reference.
 */
package o;

class InternalSeedPair {
   final byte[] seedA;
   final byte[] seedB;

   InternalSeedPair(byte[] seedA, byte[] seedB) {
      this.seedA = seedA;
      this.seedB = seedB;
   }
}
