/*
 * Supplies a Vehicle.Type for injection: the static provide method asks
 * WelraLinOwnerViewModelModule for the type derived from the given ApiUsageEventa handle and hands
 * it back unchanged. Every call goes to the same INSTANCE of the module.
 */
package o;

import it.prima.feature.welralin.owner.WelraLinOwnerViewModelModule;
import it.prima.feature.quotation.motor.vehicle.Vehicle;

public final class VehicleTypeProvider implements Supplier<Vehicle.Type> {
    private Provider<ApiUsageEventa> handleProvider;

    /**
     * Delegates to WelraLinOwnerViewModelModule. A null vehicle type is rejected with
     * NullPointerException because this binding is not nullable.
     */
    public static Vehicle.Type provide(ApiUsageEventa savedStateHandle) {
        WelraLinOwnerViewModelModule module = WelraLinOwnerViewModelModule.INSTANCE;
        Vehicle.Type provideVehicleType = module.provideVehicleType(savedStateHandle);
        if (provideVehicleType == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideVehicleType;
    }

    @Override
    public final Vehicle.Type get() {
        throw null;
    }
}
