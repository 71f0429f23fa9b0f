/*
 * Turns a bitmap into an icon descriptor through a shared static delegate, which must be assigned
 * before any call.
 */
package app;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class BitmapIcons {
    public static IconFactoryDelegate bitmapDescriptorFactory;

    public static IconDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                IconFactoryDelegate delegate = bitmapDescriptorFactory;
                if (delegate == null) {
                    throw new NullPointerException("IBitmapDescriptorFactory is not initialized");
                }
                return new IconDescriptor(delegate.wrapBitmap(bitmap));
            } catch (RemoteException e) {
                // Remote failures from the delegate are rethrown unchecked, wrapped in
                // RemoteCallException.
                throw new RemoteCallException(e);
            }
        } else {
            throw new NullPointerException("image must not be null");
        }
    }
}
