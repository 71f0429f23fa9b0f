package o;

import it.prima.feature.archived.ArchivedInsurancesActivity;

/**
 * Injection point that supplies the dependencies of ArchivedInsurancesActivity.
 */
public interface ArchivedInsurancesInjector {
    void inject(ArchivedInsurancesActivity archivedInsurancesActivity);
}
