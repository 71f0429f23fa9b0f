/*
 * Wraps a single final int as a getBearingAccuracy subtype.
 */
package o;

public final class IntKey extends getBearingAccuracy {
    public final int value;

    public IntKey(int val) {
        this.value = val;
    }
}
