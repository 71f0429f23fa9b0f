/*
 * Binder stub for the maps camera-idle listener interface that turns incoming transactions into
 * onCameraIdle calls.
 */
package o;

import android.os.Parcel;

public abstract class OnCameraIdleListenerStub extends ListenerBinder implements CameraIdleCallback {
    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled; any other code returns false, marking the transaction as
        // unhandled.
        if (code == 1) {
            onCameraIdle();
            // Written after the callback returns, so the caller sees success only once
            // onCameraIdle has completed.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
