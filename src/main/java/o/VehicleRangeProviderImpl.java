/*
 * Buckets a numeric value into a Range by vehicle type, with an open-ended AtLeast range above the
 * top band. Cars use bands ending at 10000, 20000 and 30000. Motorcycles use bands ending at 2000,
 * 5000 and 10000. Vans use bands ending at 20000, 30000 and 40000.
 */
package o;

import it.prima.feature.quotation.motor.vehicle.Vehicle;

public final class VehicleRangeProviderImpl implements VehicleRangeProvider {
    @createLocalApprovalIntent
    public VehicleRangeProviderImpl() {
    }

    @Override
    public final Range rangeFor(int value, Vehicle.Type type) {
        Range bounded;
        getGroupOfPlatformPermission.extraCallback(type, "");
        if (getGroupOfPlatformPermission.onActivityResized((Object) type, (Object) Vehicle.Type.Car.INSTANCE)) {
            // Upper bounds are inclusive: 10000 maps to Bounded(0, 10000) and 10001 to
            // Bounded(10000, 20000). Negative values also land in the first band.
            if (value <= 10000) {
                bounded = new Range.Bounded(0, 10000);
            } else if (value <= 20000) {
                bounded = new Range.Bounded(10000, 20000);
            } else if (value <= 30000) {
                bounded = new Range.Bounded(20000, 30000);
            } else {
                bounded = new Range.AtLeast(30000);
            }
        } else if (type instanceof Vehicle.Type.Motorcycle) {
            if (value <= 2000) {
                bounded = new Range.Bounded(0, 2000);
            } else if (value <= 5000) {
                bounded = new Range.Bounded(2000, 5000);
            } else if (value <= 10000) {
                bounded = new Range.Bounded(5000, 10000);
            } else {
                bounded = new Range.AtLeast(10000);
            }
        } else if (!getGroupOfPlatformPermission.onActivityResized((Object) type, (Object) Vehicle.Type.Van.INSTANCE)) {
            throw new getKnownActivityEmbeddingCerts();
        } else if (value <= 20000) {
            bounded = new Range.Bounded(0, 20000);
        } else if (value <= 30000) {
            bounded = new Range.Bounded(20000, 30000);
        } else if (value <= 40000) {
            bounded = new Range.Bounded(30000, 40000);
        } else {
            bounded = new Range.AtLeast(40000);
        }
        return bounded;
    }
}
