/*
 * Provides a LicensesActivity list for an ApiUsageEventa through DetailViewModelModule.getDetails
 * and returns that same list reference. A null result becomes a NullPointerException, because this
 * provider is declared non-nullable.
 */
package o;

import it.prima.feature.detail.DetailViewModelModule;

import java.util.List;

public final class SettingsViewModel_HiltModulesKeyModule implements Factory<List<LicensesActivity>> {
    private Provider<ApiUsageEventa> eventaProvider;

    @Override
    public final Object get() {
        throw null;
    }

    public static List<LicensesActivity> provideHostActivities(ApiUsageEventa eventa) {
        List<LicensesActivity> list = DetailViewModelModule.INSTANCE.getDetails(eventa);
        if (list == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return list;
    }
}
