/*
 * Dagger factory for the contacts step data, whose static provideContacts forwards the data source
 * to ClaimFormsContactsViewModelModule and refuses a null result.
 */
package app;

import dagger.internal.Factory;
import it.prima.feature.claims.form.model.CymeLioStepData;
import javax.inject.Provider;

public final class ClaimFormsContactsViewModelModule_ProvideContactsFactory implements Factory<CymeLioStepData.Contacts> {
    private Provider<CymeLioDataSource> provider;

    public static CymeLioStepData.Contacts provideContacts(CymeLioDataSource cymeLioDataSource) {
        CymeLioStepData.Contacts contacts = it.prima.feature.claims.form.ui.steps.contacts.ClaimFormsContactsViewModelModule.INSTANCE.provideContacts(cymeLioDataSource);
        // The module method is treated as non-nullable, so a null is turned into an immediate
        // NullPointerException instead of being injected.
        if (contacts == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return contacts;
    }

    @Override
    public final CymeLioStepData.Contacts get() {
        throw null;
    }
}
