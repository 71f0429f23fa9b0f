/*
 * Queues a Bundle for delivery to a remote service; the bound client supplies the service binder
 * when the call runs.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class BundleTask extends RemoteServiceClient.PendingCall {
    private final Bundle bundle;
    private final RemoteServiceClient gestureBuilder;

    BundleTask(RemoteServiceClient builder, Bundle extras) {
        // Inner-class construction ties this pending call to the given client instance.
        builder.super();
        bundle = extras;
        gestureBuilder = builder;
    }

    @Override
    final void execute() throws RemoteException {
        // Resolves the client's current binder each time execute runs, then forwards the stored
        // bundle.
        RemoteServiceStub.asInterface(RemoteServiceClient.getService(gestureBuilder))
                .sendBundle(bundle);
    }
}
