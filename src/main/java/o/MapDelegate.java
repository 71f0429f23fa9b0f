/*
 * Binder-style remote interface: every method may fail with RemoteException when the call crosses
 * to the remote side, and objects are passed wrapped in IObjectWrapper rather than directly.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapDelegate extends IInterface {
    ViewRef getView() throws RemoteException;

    MapRef getMap(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setValue(IObjectWrapper iObjectWrapper, int i) throws RemoteException;

    MarkerRef createMarker(IObjectWrapper iObjectWrapper) throws RemoteException;

    TextRef getText() throws RemoteException;

    int getVersion() throws RemoteException;

    void remove(IObjectWrapper iObjectWrapper) throws RemoteException;

    void update(IObjectWrapper iObjectWrapper, int i) throws RemoteException;
}
