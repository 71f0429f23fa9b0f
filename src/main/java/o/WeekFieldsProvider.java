/*
 * Provides WeekFields built from an ApiUsageEventa through InterruptionViewModelModule.
 */
package o;

import it.prima.feature.insurance.interruption.InterruptionViewModelModule;

public final class WeekFieldsProvider implements getDashboardRouter<WeekFields> {
    private notifyPermissionResponse<ApiUsageEventa> source;

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }

    /**
     * A null result from the module is turned into a NullPointerException with a fixed message
     * instead of being returned.
     */
    public static WeekFields provideWeekFields(ApiUsageEventa gson) {
        WeekFields weekFields = InterruptionViewModelModule.INSTANCE.extraCallback(gson);
        if (weekFields == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return weekFields;
    }
}
