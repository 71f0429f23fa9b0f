/*
 * Cancel listener that cancels a remote current-location request through its handle; a
 * RemoteException from that call is swallowed, so cancellation never throws it.
 */
package internal;

import android.os.RemoteException;

final class RemoteCancelListener implements CancelListener {

    private final RemoteCancelHandle result;

    RemoteCancelListener(RemoteCancelHandle result) {
        this.result = result;
    }

    @Override
    public final void onCanceled() {
        int none = LocationServiceClient.NONE;
        RemoteCancelHandle handle = this.result;
        try {
            handle.cancel();
        } catch (RemoteException unused) {
        }
    }
}
