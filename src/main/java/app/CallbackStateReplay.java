/*
 * Runnable that replays, in lifecycle order, the calls a callback missed on its host. It reads the
 * host's state number and calls onCreate when it is above 0, then onStart, onResume, onStop and
 * onDestroy when it reaches 2, 3, 4 and 5.
 */
package app;

import android.os.Bundle;

final class CallbackStateReplay implements Runnable {
    final CallbackFragment host;
    final HostCallback callback;
    final String key;

    CallbackStateReplay(CallbackFragment host, HostCallback callback, String key) {
        this.host = host;
        this.callback = callback;
        this.key = key;
    }

    // Brings the callback up to the lifecycle state the host has already reached.
    @Override
    public final void run() {
        // Each step reads the host state again, so the calls stop at the host's current state.
        if (CallbackFragment.getState(this.host) > 0) {
            HostCallback target = this.callback;
            Bundle bundle;
            // Without saved state on the host, onCreate receives null rather than a bundle looked
            // up under this key.
            if (CallbackFragment.getSavedState(this.host) != null) {
                String bundleKey = this.key;
                bundle = CallbackFragment.getSavedState(this.host).getBundle(bundleKey);
            } else {
                bundle = null;
            }

            target.onCreate(bundle);
        }

        if (CallbackFragment.getState(this.host) >= 2) {
            this.callback.onStart();
        }

        if (CallbackFragment.getState(this.host) >= 3) {
            this.callback.onResume();
        }

        if (CallbackFragment.getState(this.host) >= 4) {
            this.callback.onStop();
        }

        if (CallbackFragment.getState(this.host) >= 5) {
            this.callback.onDestroy();
        }

    }
}
