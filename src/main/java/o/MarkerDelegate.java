/*
 * Binder interface for a map marker: its id, reading and setting its position, equality against
 * another delegate, and removal.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface MarkerDelegate extends IInterface {
    int getId() throws RemoteException;

    boolean equalsDelegate(MarkerDelegate markerDelegate) throws RemoteException;

    com.google.android.gms.maps.model.LatLng getPosition() throws RemoteException;

    void setPosition(com.google.android.gms.maps.model.LatLng latLng) throws RemoteException;

    void remove() throws RemoteException;
}
