/*
 * Declares no methods, only an empty nested Callback interface.
 */
package o;

public interface WelraLinVehicleActivityCompanion {

    public interface Callback {
    }
}
