/*
 * Turns a PowerSource value into a localized label by looking up one string resource for each
 * known value through the injected Android Context.
 */
package o;

import android.content.Context;
import it.prima.R;

public final class PowerSourceLabelFormatter implements LabelFormatter {
    private final Context context;

    /**
     * The Context is supplied by dependency injection and kept for every later lookup.
     */
    @Inject
    public PowerSourceLabelFormatter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "");
        this.context = context;
    }

    /**
     * Each of the seven listed values maps to its own string resource, for example ELECTRIC to
     * R.string.power_source_electric, and the string that is looked up is checked before it is
     * returned.
     */
    @Override
    public final String format(PowerSource powerSource) {
        Intrinsics.checkParameterIsNotNull(powerSource, "");
        String string;
        switch (powerSource) {
            case DIESEL:
                string = this.context.getString(R.string.power_source_diesel);
                Intrinsics.checkNotNullExpressionValue(string, "");
                break;
            case ELECTRIC:
                string = this.context.getString(R.string.power_source_electric);
                Intrinsics.checkNotNullExpressionValue(string, "");
                break;
            case ETHANOL:
                string = this.context.getString(R.string.power_source_ethanol);
                Intrinsics.checkNotNullExpressionValue(string, "");
                break;
            case HYBRID:
                string = this.context.getString(R.string.power_source_hybrid);
                Intrinsics.checkNotNullExpressionValue(string, "");
                break;
            case LPG:
                string = this.context.getString(R.string.power_source_lpg);
                Intrinsics.checkNotNullExpressionValue(string, "");
                break;
            case METHANE:
                string = this.context.getString(R.string.power_source_methane);
                Intrinsics.checkNotNullExpressionValue(string, "");
                break;
            case PETROL:
                string = this.context.getString(R.string.power_source_petrol);
                Intrinsics.checkNotNullExpressionValue(string, "");
                break;
            // Any PowerSource constant not listed above ends in UnknownPowerSourceException rather
            // than a label.
            default:
                throw new UnknownPowerSourceException();
        }
        return string;
    }
}
