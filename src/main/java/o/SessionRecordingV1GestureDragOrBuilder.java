/*
 * Defers forwarding a Bundle. extraCallback hands the stored Bundle reference and the inherited
 * onActivityResized value to ajY_ on the target derived from the parent builder, so changes the
 * caller makes to the Bundle before then are included.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class SessionRecordingV1GestureDragOrBuilder extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final Bundle bundle;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureDragOrBuilder(SessionRecordingV1GestureBuilder parent, Bundle extras) {
        bundle = extras;
        builder = parent;
        parent.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).ajY_(bundle, onActivityResized);
    }
}
