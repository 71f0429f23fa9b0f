/*
 * Holds an enabled flag, initially true, and a comma-separated string of values, initially empty.
 * addEntry with a false flag both clears enabled and appends the string, so values collects each
 * string that arrived with a false flag. Every method also updates the two static counters, which
 * all instances share, and throws when a computed sum has the checked parity.
 */
package o;

import java.io.Serializable;

public final class EnabledState implements Serializable {
    // Shared counters updated on every call; some parities throw.
    private static int scratchA = 0;
    private static int scratchB = 1;
    private boolean enabled;
    private String values;

    public EnabledState() {
        this.enabled = true;
        this.values = "";
    }

    public final void addEntry(boolean isEnabled, String str) {
        scratchA = ((103 | scratchB) + (103 & scratchB)) % 128;
        if (!isEnabled) {
            scratchB = ((78 & scratchA) + (78 | scratchA) - 1) % 128;
            setEnabled(false);
            appendValue(str);
            scratchA = ((67 & scratchB) + (67 | scratchB)) % 128;
        }
        int t = scratchB;
        scratchA = (((t | 119) << 1) - (t ^ 119)) % 128;
    }

    public final boolean isEnabled() {
        int t = scratchB;
        // The expression equals scratchB + 101; from the initial scratchB of 1 it gives 102, which
        // is even, so nothing is thrown, and the second sum 1 + 53 = 54 also passes.
        int s = (t ^ 101) + ((t & 101) << 1);
        scratchA = s % 128;
        if (s % 2 != 0) {
            throw null;
        }
        boolean result = this.enabled;
        int s2 = (t & 53) + (t | 53);
        scratchA = s2 % 128;
        if (s2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final void setEnabled(boolean z) {
        int t = scratchB;
        int s = (((93 | t) << 1) - (t ^ 93)) % 128;
        scratchA = s;
        // Only a false argument changes the flag; passing true leaves it as it is, so once cleared
        // it stays false.
        if (!z) {
            int s2 = (s + 83) % 128;
            scratchB = s2;
            this.enabled = false;
            scratchA = ((11 & s2) + (11 | s2)) % 128;
        }
        int t2 = scratchB;
        scratchA = ((t2 ^ 123) + ((t2 & 123) << 1)) % 128;
    }

    public final String getValues() {
        int t = scratchA;
        int s = ((94 | t) << 1) - (t ^ 94) - 1;
        int s2 = s % 128;
        scratchB = s2;
        if (s % 2 == 0) {
            throw null;
        }
        String result = this.values;
        scratchA = ((s2 & 123) + (s2 | 123)) % 128;
        return result;
    }

    public final void appendValue(String str) {
        int t = scratchA;
        int s = (89 & t) + (89 | t);
        scratchB = s % 128;
        if (s % 2 == 0) {
            this.values.equals("");
            throw null;
        } else if (this.values.equals("")) {
            int t2 = scratchB;
            int s2 = scratchA = ((t2 & 3) + (t2 | 3)) % 128;
            this.values = str;
            int s3 = s2 + 65;
            scratchB = s3 % 128;
            if (s3 % 2 == 0) {
                throw new ArithmeticException();
            }
        } else {
            this.values = this.values + "," + str;
            int t3 = scratchA;
            scratchB = ((t3 ^ 15) + ((t3 & 15) << 1)) % 128;
        }
    }
}
