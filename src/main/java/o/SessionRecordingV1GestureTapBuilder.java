/*
 * Holds a SessionRecordingV1GestureBuilder.extraCallbackWithResult listener. When extraCallback
 * runs, it passes the listener alone to onActivityResized on the target derived from the parent
 * builder, adding no inherited value.
 */
package o;

import android.os.RemoteException;

final class SessionRecordingV1GestureTapBuilder extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final SessionRecordingV1GestureBuilder.extraCallbackWithResult result;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureTapBuilder(SessionRecordingV1GestureBuilder parent, SessionRecordingV1GestureBuilder.extraCallbackWithResult listener) {
        result = listener;
        builder = parent;
        parent.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).onActivityResized(result);
    }
}
