/*
 * Holds a label, version string, version code and thread name; getLabel returns the label only
 * after a parity check on a static counter.
 */
package o;

public final class AppInfo {
    public ThreadNameBytes threadName;
    public int versionCode;
    String label;
    public String version;
    static int counter = 1;
    static int index = 0;

    public final String getLabel() {
        int i = counter;
        // (i & 117) + (i | 117) equals i + 117, so with counter 1 this is 118, index becomes 118
        // and the even sum returns label.
        int i2 = (i & 117) + (i | 117);
        index = i2 % 128;
        int i3 = i2 % 2;
        String str = this.label;
        if (i3 == 0) {
            return str;
        }
        throw new ArithmeticException();
    }
}
