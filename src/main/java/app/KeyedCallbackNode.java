/*
 * Ties a callback node to one registration key on a client connection. shouldRun reports whether
 * that key's registration is present and active. getRequiredFeatures returns the registration's
 * features. run removes the entry and asks its unregistration to unregister through the client, or
 * reports false through the result source when no entry exists.
 */
package app;

public final class KeyedCallbackNode extends CallbackNode {
    public final CallbackHolder.Key key;

    public KeyedCallbackNode(CallbackHolder.Key key, ResultSource source) {
        super(4, source);
        this.key = key;
    }

    @Override
    public final void run(ClientConnection connection) {
        // The entry is removed rather than just read, so a second run for the same key finds
        // nothing and sets the result to false.
        Registration entry = (Registration) connection.getRegistrations().remove(key);
        if (entry != null) {
            Api.Client client = connection.getClient();
            ResultSource callback = resultSource;
            entry.unregistration.unregister(client, callback);
            // The registration is cleared only after the unregister call has been handed the
            // client and the callback.
            entry.registration.clear();
            return;
        }
        resultSource.setResult(false);
    }

    @Override
    public final boolean shouldRun(ClientConnection connection) {
        Registration entry = (Registration) connection.getRegistrations().get(key);
        return entry != null && entry.registration.isActive();
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        Registration entry = (Registration) connection.getRegistrations().get(key);
        // Returns null, not an empty array, when the key has no registration.
        if (entry == null) return null;
        return entry.registration.getFeatures();
    }

    @Override
    public final void track(CallTracker tracker, boolean z) {
    }
}
