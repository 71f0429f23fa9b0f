/*
 * Declares a suspending lookup of vehicle finitures by vehicle type, a string and a date, whose
 * continuation receives either a Throwable or a list of finitures.
 */
package o;

import kotlin.coroutines.Continuation;

import common.Result;

import it.prima.feature.quotation.motor.vehicle.Vehicle;
import it.prima.feature.substitution.model.VehicleFiniture;

import java.util.List;

import java.time.LocalDate;

public interface VehicleFinituresSource {
    Object getFinitures(Vehicle.Type type, String str, LocalDate localDate, Continuation<? super Result<? extends Throwable, ? extends List<VehicleFiniture>>> callback);
}
