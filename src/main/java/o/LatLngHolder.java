/*
 * Wraps a non-null MapDelegate and forwards position reads and writes, equality and hashing to it.
 * Any RemoteException from the delegate is rethrown as a WrappedRemoteException, so callers face
 * no checked exception.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public class LatLngHolder {
    public MapDelegate delegate;

    public LatLngHolder(final MapDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        this.delegate = delegate;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof LatLngHolder)) {
            return false;
        }
        try {
            // Equality is decided by the delegate's isSameAs and not by comparing anything here.
            // Any object that is not a LatLngHolder is unequal without a call to the delegate.
            return this.delegate.isSameAs(((LatLngHolder)o).delegate);
        }
        catch (RemoteException ex) {
            throw new WrappedRemoteException(ex);
        }
    }

    public final LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        }
        catch (RemoteException ex) {
            throw new WrappedRemoteException(ex);
        }
    }

    public final void setPosition(final LatLng latLng) {
        // A null position is rejected here, before the delegate is called.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            this.delegate.setPosition(latLng);
        }
        catch (RemoteException ex) {
            throw new WrappedRemoteException(ex);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash comes from the delegate, so a RemoteException can surface from hashCode as
            // WrappedRemoteException.
            return this.delegate.hash();
        }
        catch (RemoteException ex) {
            throw new WrappedRemoteException(ex);
        }
    }
}
