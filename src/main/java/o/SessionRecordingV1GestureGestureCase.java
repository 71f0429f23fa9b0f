/*
 * Defers a call carrying two strings, a boolean and a NestmmergeFlick receiver to
 * extraCallbackWithResult on the target derived from the parent builder.
 */
package o;

import android.os.RemoteException;

final class SessionRecordingV1GestureGestureCase extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final boolean flag;
    private final NestmmergeFlick flick;
    private final String first;
    private final String second;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureGestureCase(SessionRecordingV1GestureBuilder parent, String firstText, String secondText, boolean enabled, NestmmergeFlick receiver) {
        first = firstText;
        second = secondText;
        flag = enabled;
        flick = receiver;
        builder = parent;
        parent.super();
    }

    /**
     * Base hook override that calls akc_ with null on the same receiver that extraCallback
     * forwards.
     */
    @Override
    protected final void onActivityResized() {
        flick.akc_(null);
    }

    @Override
    final void extraCallback() throws RemoteException {
        // The arguments keep constructor order: first, second, flag, receiver.
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).extraCallbackWithResult(first, second, flag, flick);
    }
}
