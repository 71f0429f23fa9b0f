/*
 * Contract for objects that report a Google Play services Status.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface HasStatus {
    Status getStatus();
}
