/*
 * Serializable holder for two strings given to the constructor and returned by getFirst and
 * getSecond.
 */
package o;

import java.io.Serializable;

/**
 *Data holder class for two strings
 * @exclude
 */
public final class StringPair implements Serializable {
    /**
     * Both fields are serialized with the object because neither is transient; either may be null,
     * since the constructor stores its arguments without checks.
     */
    private String first;
    private String second;
    private static int counter = 1;
    private static int lastCounter;

    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        final int i = lastCounter ^ 95;
        final int i2 = (((lastCounter & 95) | i) << 1) - ~-i - 1;
        final int i3 = i2 % 128;
        counter = i3;
        if (i2 % 2 == 0) {
            ((StringPair) null).first = this.first;
        }
        final String str = this.first;
        lastCounter = (i3 + 17) % 128;
        return str;
    }

    public final String getSecond() {
        final int i = counter;
        final int i2 = i & 93;
        final int i3 = (i ^ 93) | i2;
        final int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((StringPair) null).second.toString();
        }
        return this.second;
    }
}
