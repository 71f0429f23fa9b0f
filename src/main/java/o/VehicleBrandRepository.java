/*
 * Forwards brand requests for a vehicle type and date straight to its data source and returns
 * whatever loadBrands returns for the given continuation.
 */
package o;

import it.prima.feature.quotation.motor.vehicle.Vehicle;
import it.prima.feature.substitution.model.VehicleBrand;

import java.util.List;

public final class VehicleBrandRepository implements BrandRepository {
    private final VehicleBrandDataSource dataSource;

    @createLocalApprovalIntent
    public VehicleBrandRepository(VehicleBrandDataSource vehicleBrandDataSource) {
        getGroupOfPlatformPermission.extraCallback(vehicleBrandDataSource, "");
        this.dataSource = vehicleBrandDataSource;
    }

    @Override
    public final Object getBrands(Vehicle.Type type, j$.time.LocalDate localDate, registerSessionCallback<? super Result<? extends Throwable, ? extends List<VehicleBrand>>> continuation) {
        // No caching or mapping happens here; results and failures come from the data source as
        // they are.
        return this.dataSource.loadBrands(type, localDate, continuation);
    }
}
