/*
 * Built from a SessionRecordingV1GestureBuilder.extraCallback listener whose this$0 supplies the
 * parent builder. extraCallback wraps the Activity in an ObjectWrapper and passes it, together
 * with the inherited extraCallbackWithResult value, to extraCallbackWithResult on the target
 * derived from that builder.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SessionRecordingV1GraphMetadata extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final Activity activity;
    private final SessionRecordingV1GestureBuilder.extraCallback callback;

    SessionRecordingV1GraphMetadata(SessionRecordingV1GestureBuilder.extraCallback listener, Activity currentActivity) {
        activity = currentActivity;
        callback = listener;
        listener.this$0.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(callback.this$0)).extraCallbackWithResult(ObjectWrapper.wrap(activity), extraCallbackWithResult);
    }
}
