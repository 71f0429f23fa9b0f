/*
 * Combines Binder and IInterface in one class, sealing onTransact and asBinder against overriding.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ParcelableBinder
extends Binder
implements IInterface {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        throw null;
    }
}
