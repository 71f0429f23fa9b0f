/*
 * Holds a SessionRecordingV1GestureBuilder.onActivityResized listener. When extraCallback runs, it
 * forwards the listener unchanged to extraCallback on the target derived from the parent builder.
 */
package o;

import android.os.RemoteException;

final class SessionRecordingV1GestureLongPressBuilder extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final SessionRecordingV1GestureBuilder.onActivityResized resized;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureLongPressBuilder(SessionRecordingV1GestureBuilder parent, SessionRecordingV1GestureBuilder.onActivityResized listener) {
        resized = listener;
        builder = parent;
        parent.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        // No inherited value is added; the listener object is the only argument.
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).extraCallback(resized);
    }
}
