/*
 * Holds one long. When extraCallback runs, it passes that long to onActivityLayout on the target
 * derived from the parent builder; the inherited onActivityResized value is not sent.
 */
package o;

import android.os.RemoteException;

final class SessionRecordingV1GestureFlickBuilderIA extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final long value;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureFlickBuilderIA(SessionRecordingV1GestureBuilder parent, long number) {
        value = number;
        builder = parent;
        parent.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).onActivityLayout(value);
    }
}
