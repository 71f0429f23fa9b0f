/*
 * Adapts a getPlayState callback to a continuation. A failure wraps the IOException in
 * Result.onActivityResized, a response wraps the setNotificationMarkerPosition in
 * Result.onActivityLayout, and each passes its result through isProfileable.extraCallback before
 * resuming. Each callback resumes the same continuation.
 */
package o;

import java.io.IOException;

public final class LocationTarget$Callback implements getPlayState {
    private setSignificantDigit<Result<? extends IOException, setNotificationMarkerPosition>> continuation;

    LocationTarget$Callback(setSignificantDigit<? super Result<? extends IOException, setNotificationMarkerPosition>> setsignificantdigit) {
        this.continuation = (setSignificantDigit<Result<? extends IOException, setNotificationMarkerPosition>>) (setSignificantDigit) setsignificantdigit;
    }

    @Override
    public final void onFailure(getChannelConfiguration getchannelconfiguration, IOException iOException) {
        getGroupOfPlatformPermission.extraCallback(getchannelconfiguration, "");
        getGroupOfPlatformPermission.extraCallback(iOException, "");
        // The stored continuation must be a registerSessionCallback, or this cast throws
        // ClassCastException before resuming.
        registerSessionCallback target = (registerSessionCallback) this.continuation;
        target.resumeWith(isProfileable.extraCallback((Result) new Result.onActivityResized<>(iOException)));
    }

    @Override
    public final void onResponse(getChannelConfiguration getchannelconfiguration, setNotificationMarkerPosition setnotificationmarkerposition) {
        getGroupOfPlatformPermission.extraCallback(getchannelconfiguration, "");
        getGroupOfPlatformPermission.extraCallback(setnotificationmarkerposition, "");
        registerSessionCallback target = (registerSessionCallback) this.continuation;
        target.resumeWith(isProfileable.extraCallback((Result) new Result.onActivityLayout<>(setnotificationmarkerposition)));
    }
}
