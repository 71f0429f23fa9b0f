/*
 * Defers passing a NestmmergeFlick receiver to onActivityResized on the target derived from the
 * parent builder, adding no inherited value.
 */
package o;

import android.os.RemoteException;

final class SessionRecordingV1GestureLongPressOrBuilder extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final NestmmergeFlick flick;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureLongPressOrBuilder(SessionRecordingV1GestureBuilder parent, NestmmergeFlick receiver) {
        flick = receiver;
        builder = parent;
        parent.super();
    }

    /**
     * Base hook override that reports null to the same receiver through akc_.
     */
    @Override
    protected final void onActivityResized() {
        flick.akc_(null);
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).onActivityResized(flick);
    }
}
