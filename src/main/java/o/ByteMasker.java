/*
 * Flips bytes in place by XOR with one value, choosing each index i whose bit i is set in the
 * mask.
 */
package o;

public class ByteMasker {
    public static void xorSelected(byte[] bytes, byte xorByte, long mask) {
        for (int i = 0; i < bytes.length; i++) {
            if ((mask & (1L << i)) != 0L) {
                byte[] target = bytes;
                target[i] = (byte) (target[i] ^ xorByte);
            }
        }
    }
}
