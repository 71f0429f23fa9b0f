/*
 * Carries no data of its own. extraCallback only passes the inherited onActivityResized value to
 * onActivityResized on the target derived from the parent builder.
 */
package o;

import android.os.RemoteException;

final class SessionRecordingV1GestureLongPress extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureLongPress(SessionRecordingV1GestureBuilder parent) {
        builder = parent;
        parent.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).onActivityResized(onActivityResized);
    }
}
