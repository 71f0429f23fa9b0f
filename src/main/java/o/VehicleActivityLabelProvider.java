/*
 * Turns a vehicle activity into its localized label. It tests the subtype in a fixed order and
 * reads the matching string resource through the stored context. A null activity gives a null
 * label, and a non-null subtype that no branch lists raises NoWhenBranchMatchedException.
 */
package o;

import android.content.Context;

import it.prima.feature.quotation.motor.vehicle.VehicleActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleActivityLabelProvider implements VehicleActivityLabelSource {
    /**
     * Every lookup goes through this context, so labels follow its resource configuration.
     */
    private final Context context;

    @createLocalApprovalIntent
    public VehicleActivityLabelProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override 
    public final String getActivityLabel(VehicleActivity vehicleActivity) {
        Context context = this.context;
        // instanceof also matches subclasses, so a value takes the first listed type it extends.
        // The order matters only if listed types extend one another.
        if (vehicleActivity instanceof VehicleActivity.Handcraft) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_artigianato);
        }
        if (vehicleActivity instanceof VehicleActivity.CleaningAndSanitation) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_pulizia);
        }
        if (vehicleActivity instanceof VehicleActivity.WholesaleAndRetail) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_commercio_dettaglio_ingrosso);
        }
        if (vehicleActivity instanceof VehicleActivity.BuildingConstruction) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_edilizia);
        }
        if (vehicleActivity instanceof VehicleActivity.ManufacturingIndustries) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_industria);
        }
        if (vehicleActivity instanceof VehicleActivity.MarketsPeddler) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_commercio_ambulante_mercati);
        }
        if (vehicleActivity instanceof VehicleActivity.RepresentativeOfCommerce) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_promozione);
        }
        if (vehicleActivity instanceof VehicleActivity.MaintenanceTechnician) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_manutenzione);
        }
        if (vehicleActivity instanceof VehicleActivity.TransportAndLogistics) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_trasporto);
        }
        if (vehicleActivity instanceof VehicleActivity.Other) {
            return context.getString(it.prima.R.string.motor_insurance_vehicle_activity_altro_settore);
        }
        // Null fails every instanceof test above, so this check still catches it even though it
        // comes last.
        if (vehicleActivity == null) {
            return null;
        }
        // A new VehicleActivity subtype needs its own branch above, or this line throws for it.
        throw new NoWhenBranchMatchedException();
    }
}
