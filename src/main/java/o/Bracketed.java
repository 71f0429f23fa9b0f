/*
 * Wraps a string so that toString shows it in angle brackets; for example, "a" becomes "<a>" and
 * null becomes "<null>".
 */
package o;

public final class Bracketed {
    private String value;

    public Bracketed(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return "<" + this.value + '>';
    }
}
