/*
 * Binder interface that receives a status together with a location.
 */
package internal;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface LocationStatusListener extends IInterface {
    void onLocationStatus(Status status, Location location);
}
