/*
 * Single-method callback with no arguments or result, fired through onEvent.
 */
package o;

public interface Listener {
    void onEvent();
}
