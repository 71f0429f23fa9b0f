/*
 * Defers a call carrying two strings and a NestmmergeFlick receiver. extraCallback passes all
 * three, in constructor order, to onActivityResized on the target derived from the parent builder.
 */
package o;

import android.os.RemoteException;

final class SessionRecordingV1GestureFlick extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final NestmmergeFlick flick;
    private final String first;
    private final String second;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureFlick(SessionRecordingV1GestureBuilder parent, String firstText, String secondText, NestmmergeFlick receiver) {
        first = firstText;
        second = secondText;
        flick = receiver;
        builder = parent;
        parent.super();
    }

    /**
     * Overrides the base onActivityResized hook and hands null to the receiver's akc_. This is
     * separate from the call made in extraCallback.
     */
    @Override
    protected final void onActivityResized() {
        flick.akc_(null);
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).onActivityResized(first, second, flick);
    }
}
