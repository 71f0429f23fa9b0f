/*
 * Contract for building an Android Intent from a HomeInsurance; each implementation decides what
 * that Intent targets.
 */
package o;

import android.content.Intent;

public interface VehicleBrand {
    Intent buildIntent(it.prima.feature.insurance.home.HomeInsurance homeInsurance);
}
