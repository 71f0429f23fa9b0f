/*
 * Binder interface receiving location callbacks: availability changes, location results, and a
 * notice when the callback is closed.
 */
package internal;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationCallbackBinder extends IInterface {
    void onClosed();

    void onLocationAvailability(LocationAvailability locationAvailability);

    void onLocationResult(LocationResult locationResult);
}
