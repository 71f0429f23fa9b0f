/*
 * Binder proxy for the maps library's UI settings delegate; each setter writes one boolean as an
 * int, 1 for true and 0 for false, and sends it under its code without reading a reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsProxy extends MapsInterfaceProxy implements UiSettingsDelegate {
    UiSettingsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setOption3(boolean enabled) throws RemoteException {
        Parcel request = obtainRequest();
        // The helper's static field is read before the flag is written as an int.
        int marker = ParcelHelper.marker;
        request.writeInt(enabled ? 1 : 0);
        sendRequest(3, request);
    }

    @Override
    public final void setOption18(boolean enabled) throws RemoteException {
        Parcel request = obtainRequest();
        // Same encoding as setOption3; only the code, 18, differs.
        int marker = ParcelHelper.marker;
        request.writeInt(enabled ? 1 : 0);
        sendRequest(18, request);
    }
}
