/*
 * Implements VehicleFinituresSource by forwarding each finiture lookup (vehicle type, a string, a
 * date and a callback) to a makeClipRevealAnimation delegate and returning its result.
 */
package o;

import java.util.List;

import it.prima.feature.quotation.motor.vehicle.Vehicle;
import it.prima.feature.substitution.model.VehicleFiniture;
import j$.time.LocalDate;

public final class getMimeTypeForDownloadedFile implements VehicleFinituresSource {
    private final makeClipRevealAnimation delegate;

    @createLocalApprovalIntent
    public getMimeTypeForDownloadedFile(makeClipRevealAnimation delegate) {
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override // o.VehicleFinituresSource
    public final Object onActivityLayout(Vehicle.Type type, String str, LocalDate localDate, registerSessionCallback<? super V3ca<? extends Throwable, ? extends List<VehicleFiniture>>> callback) {
        // The callback is passed straight through, so both the outcome and the returned object
        // come entirely from the delegate.
        return this.delegate.onActivityResized(type, str, localDate, callback);
    }
}
