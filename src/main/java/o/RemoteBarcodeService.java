/*
 * Declares the calls of a barcode service used across Android's Binder interface. Extending
 * IInterface lets an implementation return its binder, and each method declares RemoteException
 * because a cross-process call can fail at any point. The calls query coordinates, items and
 * placements; add, remove, clear and update barcodes and items; pass Bundles to a barcode; and
 * send it lifecycle notifications.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteBarcodeService extends IInterface {
    List<Coordinate> queryLocations(String applicationId, String windowName, String tabsjson, boolean groupByParent) throws RemoteException;

    List<ItemData> queryItems(String applicationId, String windowName, Barcode barcode) throws RemoteException;

    void removeBarcode(Barcode barcode) throws RemoteException;

    void addBarcode(Verifier verifier, Barcode barcode) throws RemoteException;

    void removeItem(ItemData item) throws RemoteException;

    /**
     * Returns raw bytes for the barcode given by its id string rather than by a Barcode object,
     * together with a Verifier, as addBarcode and updateItem also take.
     */
    byte[] readBytes(Verifier verifier, String barcodeId) throws RemoteException;

    List<Placement> queryBarcodesWithBundle(Barcode barcode, Bundle bundle) throws RemoteException;

    void sendBundleToBarcode(Bundle bundle, Barcode barcode) throws RemoteException;

    /**
     * Has the same signature as sendBundleToBarcode. The two differ only in which remote operation
     * they name, so the compiler cannot catch a mix-up between them.
     */
    void sendBundleToPlaceholder(Bundle bundle, Barcode barcode) throws RemoteException;

    String getBarcodeName(Barcode barcode) throws RemoteException;

    void updateItem(Verifier verifier, String value1, String value2) throws RemoteException;

    void setItemBarcode(ItemData item, Barcode barcode) throws RemoteException;

    List<Coordinate> queryCoordinates(Barcode barcode, boolean groupByParent) throws RemoteException;

    void clearBarcode(Barcode barcode) throws RemoteException;

    List<ItemData> queryItemsByName(String barcodeId, String applicationId, String barcodeName) throws RemoteException;

    Details getDetails(Barcode barcode) throws RemoteException;

    void sendLocation(long timestamp, String applicationId, String barcodeName, String barcodeId) throws RemoteException;

    void setLocation(Coordinate coordinate, Barcode barcode) throws RemoteException;

    /**
     * Takes the same kinds of values as queryLocations, but with a Barcode in place of the tabs
     * string and in a different parameter order.
     */
    List<Coordinate> searchCoordinates(String applicationId, String windowName, boolean groupByParent, Barcode barcode) throws RemoteException;

    void disconnectBarcode(Barcode barcode) throws RemoteException;

    void notifyBarcodeReady(Barcode barcode) throws RemoteException;

    void minimizeBarcode(Barcode barcode) throws RemoteException;

    void navigateBarcode(Barcode barcode) throws RemoteException;

    void validateBarcode(Barcode barcode) throws RemoteException;
}
