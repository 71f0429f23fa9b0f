/*
 * Captures an Activity and two strings. When extraCallback runs, it wraps the Activity in an
 * ObjectWrapper and forwards it, both strings in constructor order, and the inherited
 * onActivityResized value to the target derived from the parent builder.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SessionRecordingV1GestureDragBuilderIA extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final Activity activity;
    private final String name;
    private final String key;
    private final SessionRecordingV1GestureBuilder builder;

    SessionRecordingV1GestureDragBuilderIA(SessionRecordingV1GestureBuilder parent, Activity currentActivity, String nameText, String keyText) {
        activity = currentActivity;
        name = nameText;
        key = keyText;
        builder = parent;
        // Binds the inherited onActivityLayout base to parent as its enclosing instance.
        parent.super();
    }

    @Override
    final void extraCallback() throws RemoteException {
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).ICustomTabsCallback(ObjectWrapper.wrap(activity), name, key,
                onActivityResized);
    }
}
