/*
 * Contract that maps an Insurance to a LicensesActivity value.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface setTrackingIdProviderimpl_release {

   LicensesActivity onActivityResized(Insurance insurance);
}
