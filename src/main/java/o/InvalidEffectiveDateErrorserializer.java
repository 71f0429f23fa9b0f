/*
 * Contract that turns a vehicle into one section; InvalidEffectiveDateError uses it.
 */
package o;

import it.prima.feature.quotation.motor.vehicle.Vehicle;

public interface InvalidEffectiveDateErrorserializer {
    LicensesActivity onActivityLayout(Vehicle vehicle);
}
