/*
 * Defers a call to extraCallbackWithResult on the target derived from the parent builder. The call
 * carries the fixed code 5, the name, and three ObjectWrapper arguments, of which only the first
 * wraps a caller-supplied object.
 */
package o;

import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SessionRecordingV1GestureFlickOrBuilder extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final Object extra1;
    private final Object extra2;
    private final int code;
    private final String name;
    private final Object value;
    private final SessionRecordingV1GestureBuilder builder;

    // The flag, level and last two objects are ignored; fixed values are used instead.
    SessionRecordingV1GestureFlickOrBuilder(SessionRecordingV1GestureBuilder parent, boolean flag, int level, String nameText, Object first, Object second, Object third) {
        code = 5;
        name = nameText;
        value = first;
        extra1 = null;
        extra2 = null;
        builder = parent;
        // Unlike its siblings, which call the base constructor with no argument, this class passes
        // false.
        parent.super(false);
    }

    @Override
    final void extraCallback() throws RemoteException {
        // extra1 and extra2 stay null and are not read here; null is wrapped directly for the
        // second and third slots.
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(builder)).extraCallbackWithResult(code, name,
                ObjectWrapper.wrap(value),
                ObjectWrapper.wrap(null),
                ObjectWrapper.wrap(null));
    }
}
