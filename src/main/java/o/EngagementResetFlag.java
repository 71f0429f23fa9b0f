/*
 * Exposes a boolean measurement flag read through a content URI with defaults applied and a
 * default value of true. The flag object is built once, when the class loads.
 */
package o;

public final class EngagementResetFlag implements EngagementFlags {
    private static final FlagValue<Boolean> FLAG = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement")).applyDefaults().build().createFlag("measurement.fix_engagement_on_reset_analytics_data", true);

        @Override
        public final boolean fixEngagementOnReset() {
            return FLAG.get().booleanValue();
        }
}
