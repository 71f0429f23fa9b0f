/*
 * Declares one callback that receives an Android Intent to handle.
 */
package o;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
