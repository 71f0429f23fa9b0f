/*
 * Settles an update task from a result bundle: the base class first releases the completer and
 * logs, then the task either completes with null or fails.
 */
package app;

import android.os.Bundle;

final class CompleteUpdateCallback extends UpdateCallbackBase {
    CompleteUpdateCallback(UpdateServiceClient client, TaskCompleter completer) {
        super(client, new PlayLogger("OnCompleteUpdateCallback"), completer);
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        super.onBundleReceived(bundle);
        // A missing error.code reads as -2, so that case fails too.
        if (bundle.getInt("error.code", -2) != 0) {
            this.completer.task.fail(new UpdateException(bundle.getInt("error.code", -2)));
        } else {
            this.completer.task.complete((Object) null);
        }
    }
}
