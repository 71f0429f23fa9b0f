/*
 * Marker interface that adds nothing to Android's IInterface.
 */
package o;

import android.os.IInterface;

public interface IBinderMarker extends IInterface {
}
