/*
 * Binder interface with callbacks for a new location and for location becoming unavailable.
 */
package app;

import android.location.Location;
import android.os.IInterface;

public interface LocationListener extends IInterface
{

    public abstract void onLocationChanged(Location location);

    public abstract void onLocationUnavailable();
}
