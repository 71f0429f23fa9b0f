/*
 * Binder interface for driving a map in another component: adding markers, moving and reading the
 * camera, styling, projection, the info-window adapter, the click listener and building display.
 * Because it extends IInterface, every call may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapFragmentDelegate extends IInterface {
    Marker addMarker(MarkerOptions markerOptions) throws RemoteException;

    void moveCamera(IObjectWrapper iObjectWrapper) throws RemoteException;

    com.google.android.gms.maps.model.CameraPosition getCameraPosition() throws RemoteException;

    void setMapStyle(MapStyle mapStyle) throws RemoteException;

    Projection getProjection() throws RemoteException;

    void setInfoWindowAdapter(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setOnMapClickListener(MapListener mapListener) throws RemoteException;

    void setBuildingsEnabled(boolean z) throws RemoteException;
}
