/*
 * Location status listener that forwards each onLocationStatus call, with its Status and Location,
 * to setFlick.extraCallback together with the updateCollapsedBounds given at construction.
 */
package o;

import android.location.Location;

import com.google.android.gms.common.api.Status;

final class getAssetHashesOrBuilder extends NestmclearRecordingStart {
    final updateCollapsedBounds extraCallbackWithResult;

    getAssetHashesOrBuilder(updateCollapsedBounds updatecollapsedbounds) {
        this.extraCallbackWithResult = updatecollapsedbounds;
    }

    @Override
    public final void onLocationStatus(Status status, Location location) {
        setFlick.extraCallback(status, location, this.extraCallbackWithResult);
    }
}
