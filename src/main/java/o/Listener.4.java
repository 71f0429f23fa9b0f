/*
 * Callback interface with a single no-argument event notification.
 */
package o;

interface Listener {
    void onEvent();
}
