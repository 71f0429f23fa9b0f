/*
 * Maps security category 5 or 6 to a qTESLA name; any other number throws.
 */
package o;

public class SecurityCategory {
    public static String getAlgorithmName(final int n) {
        if (n == 5) {
            return "qTESLA-p-I";
        }
        if (n == 6) {
            return "qTESLA-p-III";
        }
        throw new IllegalArgumentException("unknown security category: " + n);
    }
}
