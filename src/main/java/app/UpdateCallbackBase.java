/*
 * Base callback for the update service. Both callbacks release the completer from the client's
 * connection and then log at info level; settling the task is left to subclasses.
 */
package app;

import android.os.Bundle;
import android.util.Log;

class UpdateCallbackBase extends UpdateServiceCallback {
    final TaskCompleter completer;
    private UpdateServiceClient radii;
    private PlayLogger tabMode;

    UpdateCallbackBase(UpdateServiceClient client, PlayLogger playLogger, TaskCompleter taskCompleter) {
        this.radii = client;
        this.tabMode = playLogger;
        this.completer = taskCompleter;
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        // Release runs unconditionally, and CompleteUpdateCallback calls super first, so release
        // happens before its task is settled.
        this.radii.connection.release(this.completer);
        PlayLogger logger = this.tabMode;
        Object[] objArr = new Object[0];
        // Level 4 is Log.INFO; the message is built only when that level is loggable.
        if (Log.isLoggable("PlayCore", 4)) {
            // This path logs onCompleteUpdate, while onBundleUpdated logs onRequestInfo.
            Log.i("PlayCore", PlayLogger.format(logger.prefix, "onCompleteUpdate", objArr));
        }
    }

    @Override
    public void onBundleUpdated(Bundle bundle) {
        this.radii.connection.release(this.completer);
        PlayLogger logger = this.tabMode;
        Object[] objArr = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", PlayLogger.format(logger.prefix, "onRequestInfo", objArr));
        }
    }
}
