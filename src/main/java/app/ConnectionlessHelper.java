/*
 * Lifecycle helper, one per host, found under the tag "ConnectionlessLifecycleHelper". It collects
 * client keys and registers itself with an ApiManager when the host starts or resumes, and
 * unregisters when the host stops. Connection errors and finished resolutions from the base class
 * are passed on to the same manager.
 */
package app;

import android.app.Activity;

public final class ConnectionlessHelper extends ResolvingLifecycleHelper {
    private final CompactSet callbacks;
    private final ApiManager callback;

    ConnectionlessHelper(LifecycleHost host, ApiManager callback, AvailabilityChecker availability) {
        super(host, availability);
        this.callbacks = new CompactSet<>();
        this.callback = callback;
        // Registering under this tag is what lets attach find and reuse this instance later.
        this.lifecycleHost.addCallback("ConnectionlessLifecycleHelper", this);
    }

    public static void attach(Activity activity, ApiManager manager, ClientKey key) {
        LifecycleHost host = getFragmentFor(activity);

        ConnectionlessHelper helper = host.getCallbackOrNull("ConnectionlessLifecycleHelper",
                ConnectionlessHelper.class);
        // Reusing an existing helper means repeated attach calls on one activity share one key
        // set.
        if (helper == null) {
            helper = new ConnectionlessHelper(host, manager, AvailabilityChecker.getInstance());
        }

        // The key is checked before it is stored, so a null key never enters the set.
        MoveMutationKtDslCompanion.checkNotNull(key, "ApiKey cannot be null");
        helper.callbacks.add(key);
        manager.addHelper(helper);
    }

    private final void notifyIfNeeded() {
        // Re-registers only after at least one key has been added. A helper with no keys stays off
        // the manager after a restart.
        if (!this.callbacks.isEmpty()) {
            this.callback.addHelper(this);
        }
    }

    @Override
    protected final void onError(ConnectionStatus status, int clientId) {
        this.callback.onConnectionError(status, clientId);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.notifyIfNeeded();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.notifyIfNeeded();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregisters on every stop. The next onStart or onResume registers it again if keys
        // exist.
        this.callback.removeHelper(this);
    }

    @Override
    protected final void onFailure() {
        this.callback.onResolutionFinished();
    }

    final CompactSet getClientKeys() {
        return this.callbacks;
    }
}
