/*
 * Holds an intent, an activity and a request code, and replays them as one startActivityForResult
 * call when the pending redirect runs.
 */
package o;

import android.app.Activity;
import android.content.Intent;

final class ActivityResult extends PendingRedirect {
    final Activity activity;
    final Intent data;
    final int requestCode;

    @Override // o.PendingRedirect
    public final void redirect() {
        Intent intent = this.data;
        // A null intent turns redirect into a no-op instead of launching anything.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }

    ActivityResult(Intent intent, Activity activity, int requestCode) {
        this.data = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
