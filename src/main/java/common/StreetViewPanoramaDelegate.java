/*
 * Binder interface for a Street View panorama delegate. It covers creation and option calls, the
 * usual view lifecycle events, saving and restoring state, and an asynchronous request for the
 * panorama object.
 */
package common;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface StreetViewPanoramaDelegate extends IInterface {
    void onResume() throws RemoteException;

    void applyOptions(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException;

    /**
     * Views and context cross the process boundary as IObjectWrapper handles, and every call in
     * this interface can fail with RemoteException.
     */
    IObjectWrapper createView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void getPanoramaAsync(PanoramaReadyCallback callback) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void restoreState(Bundle bundle) throws RemoteException;

    void saveState(Bundle bundle) throws RemoteException;
}
