/*
 * Built from a SessionRecordingV1GestureBuilder.extraCallback listener rather than from a builder.
 * The builder is reached through the listener's this$0, both for the super call and when
 * extraCallback forwards the wrapped Activity and the inherited extraCallbackWithResult value to
 * onActivityResized.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SessionRecordingV1GestureOrBuilder extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final Activity activity;
    private final SessionRecordingV1GestureBuilder.extraCallback callback;

    SessionRecordingV1GestureOrBuilder(SessionRecordingV1GestureBuilder.extraCallback listener, Activity currentActivity) {
        activity = currentActivity;
        callback = listener;
        listener.this$0.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(callback.this$0)).onActivityResized(ObjectWrapper.wrap(activity),
                extraCallbackWithResult);
    }
}
