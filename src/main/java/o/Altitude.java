/*
 * Altitude string wrapper; the null check runs only after the superclass constructor has received
 * the value.
 */
package o;

public final class Altitude extends NamedValue {
    public Altitude(String value) {
        super(value);
        Checks.checkNotNullParameter(value, "");
    }
}
