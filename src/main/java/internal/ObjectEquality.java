/*
 * Null-safe equality: true when both references are identical or when the first's equals accepts
 * the second; a null first argument matches only null.
 */
package internal;

public final class ObjectEquality extends ObjectEqualityBase {
    public static boolean equal(Object first, Object second) {
        boolean result;
        if (first == second) {
            result = true;
        } else if (first != null) {
            result = first.equals(second);
        } else {
            result = false;
        }

        return result;
    }
}
