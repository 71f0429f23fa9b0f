/*
 * Declares the lookup from a vehicle activity to its display label string.
 */
package o;

import it.prima.feature.quotation.motor.vehicle.VehicleActivity;

public interface VehicleActivityLabelSource {
    String getActivityLabel(VehicleActivity vehicleActivity);
}
