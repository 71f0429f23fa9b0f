/*
 * Relays sign-in and connection events for one client, which is found by key in the hub's client
 * map. A sign-in result is stored and passed to the client's connectWith with its scopes only once
 * the response is also marked ready. Failures and suspensions go to the matching ClientConnection.
 * Binding reports are posted as tasks to the hub's handler.
 */
package app;

import android.util.Log;

import java.util.Set;

final class ClientCallbacks implements ServiceClient.ProgressCallbacks, SignInCallbacks {
    final ApiManager hub;
    private final RemoteApi.Client callbacks;
    private final ClientKey key;
    private boolean responseReady;
    private AccountAccess response;
    private Set scopes;

    public ClientCallbacks(ApiManager hub, RemoteApi.Client callbacks, ClientKey key) {
        this.hub = hub;
        this.response = null;
        this.scopes = null;
        this.responseReady = false;
        this.callbacks = callbacks;
        this.key = key;
    }

    /**
     * Both the ready flag and a stored response are needed, so this can be called after either one
     * is set; it does nothing until both hold.
     */
    final void deliverIfReady() {
        if (this.responseReady && this.response != null) {
            this.callbacks.connectWith(this.response, this.scopes);
        }

    }

    @Override
    public final void onSignInResult(AccountAccess accessor, Set scopes) {
        // A null accessor or null scopes is logged and turned into a failure with code 4 instead
        // of being stored.
        if (accessor != null && scopes != null) {
            this.response = accessor;
            this.scopes = scopes;
            this.deliverIfReady();
        } else {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            this.onFailure(new ConnectionOutcome(4));
        }

    }

    @Override
    public final void onFailure(ConnectionOutcome outcome) {
        // If no connection is registered under this key, the failure is dropped.
        ClientConnection connection = (ClientConnection) ApiManager.getClients(this.hub).get(this.key);
        if (connection != null) {
            connection.onFailure(outcome);
        }

    }

    @Override
    public final void onBindingReported(ConnectionOutcome outcome) {
        // The report is handled later on the hub's handler, not on the calling thread.
        ApiManager.getHandler(this.hub).post(new BindingReportTask(this, outcome));
    }

    @Override
    public final void onSuspended(int cause) {
        ClientConnection connection = (ClientConnection) ApiManager.getClients(this.hub).get(this.key);
        if (connection != null) {
            // A blocked connection gets a failure with code 17 in place of the suspension.
            if (ClientConnection.isBlocked(connection)) {
                connection.onFailure(new ConnectionOutcome(17));
            } else {
                connection.onSuspended(cause);
            }

        }
    }

    // Always marks the response as ready, whatever flag is passed.
    static void markReady(ClientCallbacks clientCallbacks, boolean ready) {
        clientCallbacks.responseReady = true;
    }

    static ClientKey getKey(ClientCallbacks clientCallbacks) {
        return clientCallbacks.key;
    }

    static RemoteApi.Client getCallbacks(ClientCallbacks clientCallbacks) {
        return clientCallbacks.callbacks;
    }
}
