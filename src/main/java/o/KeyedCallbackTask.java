package o;

import android.os.RemoteException;

/**
 * Pending remote call that asks the service for the value stored under a key and delivers the
 * answer to a ResultCallback.
 */
final class KeyedCallbackTask extends RemoteServiceClient.PendingCall {
    private final String key;
    private final ResultCallback callback;
    private final RemoteServiceClient gestureBuilder;

    KeyedCallbackTask(RemoteServiceClient builder, String name, ResultCallback listener) {
        builder.super();
        key = name;
        callback = listener;
        gestureBuilder = builder;
    }

    @Override
    protected final void onFailure() {
        // When the call cannot be made, the callback gets null instead of a value, so the caller
        // is still notified.
        callback.onResult(null);
    }

    @Override
    final void execute() throws RemoteException {
        // The callback goes to the service with the key; the value reaches it later through that
        // callback.
        RemoteServiceStub.asInterface(RemoteServiceClient.getService(gestureBuilder))
                .requestValue(key, callback);
    }
}
