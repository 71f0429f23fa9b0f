/*
 * Compares two chars for equality, with an option to ignore case.
 */
package o;

public class CharComparator extends CharComparatorBase {

    public static final boolean charsMatch(char $receiver, char other, boolean ignoreCase) {
        if ($receiver == other) {
            return true;
        }
        else if (!ignoreCase) {
            return false;
        }
        else {
            char uc1 = Character.toUpperCase($receiver);
            char uc2 = Character.toUpperCase(other);
            // Two checks are needed: some pairs differ once upper-cased but match after lowering
            // those forms, so both must differ before returning false.
            if (uc1 != uc2) {
                if (Character.toLowerCase(uc1) != Character.toLowerCase(uc2)) {
                    return false;
                }
            }
            return true;
        }
    }
}
