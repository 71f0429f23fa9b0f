/*
 * Listener with separate callbacks for becoming hidden and for becoming shown.
 */
package o;

public interface ChangeListener {
    void onHidden();

    void onShown();
}
