/*
 * Declares a Binder remote interface in which every call can throw RemoteException when the
 * cross-process call fails. Arguments cross as Bundles, IObjectWrapper handles and
 * GoogleMapOptions.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public interface NestmsetWidth extends IInterface {
    void ICustomTabsCallback() throws RemoteException;

    /**
     * Takes two wrapped objects and a Bundle and returns another IObjectWrapper, which the caller
     * must unwrap to use.
     */
    IObjectWrapper createView(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, Bundle bundle) throws RemoteException;

    void write(Bundle bundle) throws RemoteException;

    void extraCallback() throws RemoteException;

    void extraCallbackWithResult() throws RemoteException;

    /**
     * Passes a wrapped object together with GoogleMapOptions and a Bundle in a single remote call.
     */
    void initializeMap(IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onActivityLayout() throws RemoteException;

    /**
     * This overload takes a clearHeight argument and is a separate remote method from the
     * no-argument onActivityLayout.
     */
    void onActivityLayout(clearHeight clearHeight) throws RemoteException;

    void onActivityResized() throws RemoteException;

    void onMessageChannelReady() throws RemoteException;

    void onRelationshipValidationResult() throws RemoteException;

    void read(Bundle bundle) throws RemoteException;
}
