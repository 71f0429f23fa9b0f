package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

/**
 * get returns a CymeLioStepData.VehicleSelection whatever T is bound to.
 */
public interface Source<T> {
   CymeLioStepData.VehicleSelection get();
}
