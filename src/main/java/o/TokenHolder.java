/*
 * Holds five fields, and setValue and setLabel store their argument while also advancing the
 * static counters with parity checks.
 */
package o;

public class TokenHolder {
    // state counters updated on every setter call
    static int seed = 1;
    static int state;
    String label;
    Boolean enabled;
    String name;
    String type;
    String value;

    public final void setValue(String str) {
        int current = seed;
        int i = current & 0x77;
        // i2 is seed + 0x77, so seed 1 gives 1 + 120 - 1 = 120. An odd seed makes i2 even, so the
        // throw below is skipped.
        int i2 = i - ~(current ^ 0x77 | i) - 1;
        int i3 = i2 % 128;
        state = i3;
        this.value = str;
        if (i2 % 2 != 0) {
            throw null;
        }
        int i4 = i3 & ~0x45 | ~i3 & 0x45;
        int i5 = (i3 & 0x45) << 1;
        // i6 is i3 + 0x45, so 120 + 69 = 189 and seed becomes 61, which stays odd.
        int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
        seed = i6 % 128;
        if (i6 % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    public final void setLabel(String str) {
        int current = seed;
        int i = current & 0xf;
        int i2 = current ^ 0xf | i;
        // i3 is seed + 15, so seed 61 gives 76, which is even, so the throw is skipped.
        int i3 = (i & i2) + (i2 | i);
        state = i3 % 128;
        label = str;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
