/*
 * Single-method callback interface that is handed an Activity instance whenever an implementer is
 * notified.
 */
package o;

import android.app.Activity;

public interface ActivityPreparedListener {
    void onActivityPrepared(Activity activity);
}
