/*
 * Notified of integer state changes and asked to write its state into a Bundle.
 */
package o;

import android.os.Bundle;

public interface StateListener {
    void onStateChanged(int state);

    void onSaveState(Bundle outState);
}
