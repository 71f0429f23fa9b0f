/*
 * Forwards a location result to a stored ResultHolder, then issues a follow-up call on
 * animationParams tagged "GetCurrentLocation".
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

final class LocationResultForwarder extends LocationCallbackBase {
    final ResultHolder resultCallback;
    final AnimationParams animationParams;

    LocationResultForwarder(AnimationParams animationParams, ResultHolder resultCallback) {
        super();
        this.resultCallback = resultCallback;
        this.animationParams = animationParams;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        resultCallback.onResult(locationResult.aln_());

        try {
            // This call runs after the result has been delivered, so a RemoteException here is
            // swallowed without affecting what the holder received.
            animationParams.requestUpdates(RequestHelper.createRequestTag(this, "GetCurrentLocation"),
                    false, new ResultHolder());
        } catch (RemoteException e) {
            // ignored
        }

    }
}
