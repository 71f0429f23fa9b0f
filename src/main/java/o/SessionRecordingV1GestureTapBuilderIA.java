/*
 * Defers a call to ajS_ on the target derived from the parent builder. The call carries two
 * strings, a Bundle, two flags and a time, in that order.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class SessionRecordingV1GestureTapBuilderIA extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final Long timestamp;
    private final boolean flag1;
    private final boolean flag2;
    private final String name;
    private final String key;
    private final Bundle bundle;
    private final SessionRecordingV1GestureBuilder builder;

    /**
     * The constructor takes the Long first, but the forwarded call sends the time last.
     */
    SessionRecordingV1GestureTapBuilderIA(SessionRecordingV1GestureBuilder parent, Long time, String nameText, String keyText, Bundle extras, boolean firstFlag, boolean secondFlag) {
        timestamp = time;
        name = nameText;
        key = keyText;
        bundle = extras;
        flag1 = firstFlag;
        flag2 = secondFlag;
        builder = parent;
        parent.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        Long explicitTime;
        explicitTime = timestamp;
        // Falls back to the inherited timestamp when none was given.
        long time = explicitTime == null ? onActivityResized : explicitTime;
        // For example, a null timestamp sends the inherited onActivityResized value as the last
        // argument, while 1500L sends 1500 whatever that value is.
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).ajS_(name, key, bundle, flag1, flag2, time);
    }
}
