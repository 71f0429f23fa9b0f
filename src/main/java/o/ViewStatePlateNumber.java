/*
 * Blowfish-style block function: each round XORs a subkey into the left half, mixes it through
 * four 256-entry S-boxes into the right half, and swaps the halves.
 */
package o;

public class ViewStatePlateNumber {

    // Runs the Feistel rounds over one block; the subkeys are reversed around the rounds unless encrypting.
    public static void onActivityLayout(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
        // Decryption reverses the subkeys in place and reverses them back before returning, so the
        // caller's array ends unchanged.
        if (!encrypt) {
            extraCallbackWithResult(subkeys);
        }
        for (int round = 0; round < rounds; round++) {
            int mixed = subkeys[round] ^ left;
            left = (((sBoxes[0][mixed >>> 24] + sBoxes[1][(mixed >>> 16) & 255]) ^ sBoxes[2][(mixed >>> 8) & 255]) + sBoxes[3][mixed & 255]) ^ right;
            right = mixed;
        }
        // The last two subkeys whiten the halves, which are then written to out swapped.
        int outLeft = right ^ subkeys[subkeys.length - 1];
        left ^= subkeys[subkeys.length - 2];
        if (!encrypt) {
            extraCallbackWithResult(subkeys);
        }
        out[0] = outLeft;
        out[1] = left;
    }

    /**
     * Reverses in place; length 18 swaps nine pairs, and with an odd length the middle entry stays
     * put.
     */
    private static void extraCallbackWithResult(int[] values) {
        int index = 0;
        while (index < values.length / 2) {
            int temp = values[index];
            values[index] = values[(values.length - index) - 1];
            values[(values.length - index) - 1] = temp;
            index++;
        }
    }
}
