package o;

public class CharPermuter {
    public int index;
    public int count;

    // Moves up to four chars whose bit in subset equals mask to the front;
    // the remaining chars fill the array from index 4 onward.
    public static char[] permute(long subset, char[] pool, int mask) {
        int size = pool.length;
        char[] result = new char[size];

        int low = 0;
        int high = 4;
        for (int i = 0; i < pool.length; i++) {
            // A long shift uses only i's low six bits, so chars past index 63 reuse bits 0 to 63.
            // A mask other than 0 or 1 never matches.
            if (((subset >>> i) & 1) == mask && low < 4) {
                result[low++] = pool[i];
            } else {
                if (high < size) {
                    result[high++] = pool[i];
                } else {
                    // Once the slots from index 4 onward are full, leftovers return to the front.
                    // For example, "abcdef" with subset 0b101 and mask 1 gives "acefbd".
                    result[low++] = pool[i];
                }
            }
        }
        return result;
    }
}
