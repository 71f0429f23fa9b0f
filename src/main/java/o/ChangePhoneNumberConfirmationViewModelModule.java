/*
 * Contract for building a SupportCodeActivity from an int value and a vehicle type.
 */
package o;

import it.prima.feature.quotation.motor.vehicle.Vehicle;

public interface ChangePhoneNumberConfirmationViewModelModule {
    SupportCodeActivity buildSupportCode(int value, Vehicle.Type vehicleType);
}
