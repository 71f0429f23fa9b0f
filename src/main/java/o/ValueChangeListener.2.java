/*
 * Listener with two onValueChanged callbacks, one taking one int and one taking two.
 */
package o;

public interface ValueChangeListener {
    void onValueChanged(int value);

    void onValueChanged(int value, int other);
}
