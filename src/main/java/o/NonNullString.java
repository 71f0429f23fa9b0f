/*
 * Wraps a string as a StringValue and rejects a null argument once the superclass has stored it.
 */
package o;

public final class NonNullString extends StringValue {
    public NonNullString(String str) {
        super(str);
        Checks.checkNotNullParameter((Object) str, "");
    }
}
