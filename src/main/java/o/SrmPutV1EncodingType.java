/*
 * Binder client for the measurement service. It gives the setColNumber base the interface
 * descriptor, the start action and fixed numbers, and turns a connected binder into a
 * WindowResizeKt. When the binder's local interface already implements WindowResizeKt, that object
 * is used directly; otherwise calls go through a new SrmPutV11 proxy.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SrmPutV1EncodingType extends setColNumber {
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(readTypedObject());
        if (queryLocalInterface instanceof WindowResizeKt) {
            return (WindowResizeKt) queryLocalInterface;
        }
        return new SrmPutV11(iBinder);
    }

    @Override
    public final String readTypedObject() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String access100() {
        return "com.google.android.gms.measurement.START";
    }

    public SrmPutV1EncodingType(Context context, Looper looper, extraCallback callback, extraCallbackWithResult result) {
        super(context, looper, 93, callback, result, null);
    }

    @Override
    public final int extraCallback() {
        return 12451000;
    }
}
