/*
 * Declares a single method that supplies a list of Android Intents.
 */
package o;

import android.content.Intent;

import java.util.List;

public interface getHistoricalProcessExitReasons {
    List<Intent> extraCallbackWithResult();
}
