/*
 * A deferred task holding an Activity and a callback; when run, it passes the wrapped Activity and
 * the inherited extraCallbackWithResult to an object reached through the callback's builder, and
 * may throw RemoteException.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class NestmclearIncrementalPath extends SessionRecordingV1GestureBuilder.onActivityLayout {
    private final Activity activity;
    private final SessionRecordingV1GestureBuilder.extraCallback callback;

    NestmclearIncrementalPath(SessionRecordingV1GestureBuilder.extraCallback callback, Activity activity) {
        // The qualified super() call makes callback.builder the enclosing instance of the inner
        // superclass.
        callback.builder.super();
        this.activity = activity;
        this.callback = callback;
    }

    @Override // o.SessionRecordingV1GestureBuilder.onActivityLayout
    final void extraCallback() throws RemoteException {
        // ObjectWrapper.wrap packs the Activity as an IObjectWrapper so it can be handed across
        // the binder call.
        MoveMutationKtDslCompanion.ICustomTabsCallback(SessionRecordingV1GestureBuilder.onActivityResized(this.callback.builder)).ICustomTabsCallback(ObjectWrapper.wrap(this.activity), this.extraCallbackWithResult);
    }
}
