package o;

/**
 * get returns a CymeLioStepDataVehicleSelection whatever T is bound to.
 */
public interface Source<T> {
   CymeLioStepDataVehicleSelection get();
}
