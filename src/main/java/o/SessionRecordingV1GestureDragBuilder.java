/*
 * Queues one deferred call. When extraCallback runs, it takes the object that
 * MoveMutationKtDslCompanion.ICustomTabsCallback returns for the parent builder's
 * SessionRecordingV1GestureBuilder.onActivityResized value, then forwards an optional Boolean and
 * the inherited onActivityResized value to it.
 */
package o;

import android.os.RemoteException;

final class SessionRecordingV1GestureDragBuilder extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final Boolean flag;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureDragBuilder(SessionRecordingV1GestureBuilder parent, Boolean value) {
        flag = value;
        builder = parent;
        // The qualified super call makes parent the enclosing instance of the inherited
        // onActivityLayout base.
        parent.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        // A null flag selects the one-argument overload, which sends only the inherited value.
        // TRUE or FALSE is unboxed and sent ahead of it.
        if (flag != null) {
            MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).ICustomTabsCallback(flag.booleanValue(),
                    onActivityResized);
        } else {
            MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).ICustomTabsCallback(onActivityResized);
        }
    }
}
