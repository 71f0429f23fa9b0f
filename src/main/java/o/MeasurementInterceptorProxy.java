/*
 * Binder proxy for the IMeasurementInterceptor interface. logEvent sends origin, name, params and
 * timestamp as transaction code 2.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementInterceptorProxy extends BaseProxy implements MeasurementInterceptor {
    MeasurementInterceptorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.tagmanager.IMeasurementInterceptor");
    }

    @Override // o.MeasurementInterceptor
    public final void logEvent(String origin, String name, Bundle params, long timestamp) {
        // The write order must match the order in which the remote side reads the fields.
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(name);
        ParcelWriter.writeParcelable(data, params);
        data.writeLong(timestamp);
        transact(2, data);
    }
}
