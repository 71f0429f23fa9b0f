/*
 * Defers passing one primitive boolean, which cannot be null, to the one-argument
 * ICustomTabsCallback on the target derived from the parent builder. No inherited value is sent.
 */
package o;

import android.os.RemoteException;

final class SessionRecordingV1GestureTapOrBuilder extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final boolean flag;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureTapOrBuilder(SessionRecordingV1GestureBuilder parent, boolean enabled) {
        flag = enabled;
        builder = parent;
        parent.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).ICustomTabsCallback(flag);
    }
}
