/*
 * Callback that maps a KeyEvent to a KeyHandlingResult.
 */
package o;

import android.view.KeyEvent;

public interface KeyEventHandler {
    KeyHandlingResult onKeyEvent(KeyEvent keyEvent);
}
