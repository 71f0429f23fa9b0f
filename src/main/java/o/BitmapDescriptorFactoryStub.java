/*
 * Turns an IBinder into a BitmapDescriptorDelegate. A null binder gives null, and a same-process
 * object registered under the factory descriptor is returned directly. Any other binder is wrapped
 * in a BitmapDescriptorFactoryProxy for cross-process calls.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryStub extends BinderStub implements BitmapDescriptorDelegate {
    public static BitmapDescriptorDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        if (queryLocalInterface instanceof BitmapDescriptorDelegate) {
            return (BitmapDescriptorDelegate) queryLocalInterface;
        }
        return new BitmapDescriptorFactoryProxy(iBinder);
    }

    protected BitmapDescriptorFactoryStub() {
        super(null);
    }
}
