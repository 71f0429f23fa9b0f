/*
 * Binder stub base for the marker interface; asInterface turns an IBinder into a MarkerDelegate.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends InterfaceBinder implements MarkerDelegate {
    protected MarkerDelegateStub() {
        super(null);
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
           // Returns the object itself when it lives in this process; otherwise calls go through a
           // MarkerDelegateProxy.
           return iInterface instanceof MarkerDelegate ? (MarkerDelegate) iInterface : new MarkerDelegateProxy(binder);
        }
    }
}
