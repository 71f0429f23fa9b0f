/*
 * Read-only CharSequence around a String: length, charAt, subSequence, hashCode and toString all
 * delegate to it.
 */
package o;

public final class TextValue implements CharSequence {
    private final String value;

    static {
        new TextValue("");
    }

    private TextValue(String str) {
        this.value = str;
    }

    @Override
    public final int length() {
        return this.value.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.value.subSequence(i, i2);
    }

    @Override
    public final char charAt(int i) {
        return this.value.charAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        TextValue other = null;
        if (obj instanceof TextValue) {
            other = (TextValue) obj;
        }
        // Any argument that is not a TextValue leaves other null, and String.equals(null) is
        // false. So a TextValue never equals a plain String with the same characters, even though
        // their hash codes match.
        return this.value.equals(other == null ? null : other.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
