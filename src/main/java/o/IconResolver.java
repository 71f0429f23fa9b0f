package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.motor.vehicle.Vehicle;

/**
 * Maps an icon name to a drawable resource id, or null when no drawable has that name.
 */
public final class IconResolver {

    /**
     * Signifies that the vehicle icon should be used to display an icon.
     */
    private static final String VEHICLE_ICON = "rca";

    /**
     * Permits the retrieval of the icon's resource id related to the provided [name]
     *
     * @param context the Android context need for retrieve the asset.
     * @param name[String] The name corresponding to the icon.
     * @param type[Vehicle.Type] The type corresponding to the vehicle.
     */
    public static final Integer resolveIcon(Context context, String name, Vehicle.Type type) {
        Checks.checkNotNullParameter(context, "");
        Checks.checkNotNullParameter(name, "");
        Checks.checkNotNullParameter(type, "");
        Integer originalIcon;
        // These two names are handled before the generic lookup, which searches drawables by name.
        if (Checks.areEqual(name, VEHICLE_ICON)) {
            originalIcon = vehicleIconRes(type);
        } else if (Checks.areEqual(name, "tutela_legale_das")) {
            originalIcon = Integer.valueOf(R.drawable.tutela_legale);
        } else {
            Integer identifier = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            // getIdentifier returns 0 when nothing matches. That becomes null rather than an id
            // that does not exist.
            if (identifier == 0) {
                identifier = null;
            }
            originalIcon = identifier;
        }
        return originalIcon;
    }

    private static final int vehicleIconRes(Vehicle.Type type) {
        if (Checks.areEqual( type, Vehicle.Type.Car.INSTANCE ))
            return R.drawable.responsabilita_civile_auto;
        else if (type instanceof Vehicle.Type.Motorcycle)
            return R.drawable.responsabilita_civile_motorcycle;
        else if (Checks.areEqual( type, Vehicle.Type.Van.INSTANCE ))
            return R.drawable.responsabilita_civile_van;

        // Reached for any type other than car, motorcycle or van. Motorcycle matches by
        // instanceof, while car and van compare with singletons.
        throw new UnknownVehicleTypeException();
    }
}
