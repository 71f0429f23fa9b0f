/*
 * Binder stub that unpacks transaction code 1 into a call to onCameraMoveStarted with the int read
 * from the parcel, then writes an empty success reply.
 */
package o;

import android.os.Parcel;

public abstract class CameraMoveStartedListenerStub extends InterfaceBinder implements CameraMoveStartedListener {
    public CameraMoveStartedListenerStub() {
        // The descriptor string is handed to the superclass, and it identifies which remote
        // interface this stub serves.
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean handleTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        final boolean b = false;
        // Any code other than 1 is left unhandled by returning false.
        if (code != 1) {
            return b;
        }
        final int value = data.readInt();
        // The parcel is checked after the single int is read and before the callback runs.
        ParcelChecks.verifyFullyRead(data);
        this.onCameraMoveStarted(value);
        // Writes the no-exception header that the calling side reads before it treats the call as
        // successful.
        reply.writeNoException();
        return true;
    }
}
