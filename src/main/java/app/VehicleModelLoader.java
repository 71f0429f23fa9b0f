/*
 * Loads vehicle models for a vehicle type, brand and date. The result arrives through the
 * Continuation as an Outcome carrying either a Throwable or a list of VehicleModel.
 */
package app;

import kotlin.coroutines.Continuation;

import common.Outcome;
import it.prima.feature.quotation.motor.vehicle.Vehicle;
import it.prima.feature.substitution.model.VehicleModel;

public interface VehicleModelLoader
{
    Object loadModels(final Vehicle.Type vehicleType, final String brand, final java.time.LocalDate date, final Continuation<? super Outcome<? extends Throwable, ? extends java.util.List<VehicleModel>>> callback);
}
