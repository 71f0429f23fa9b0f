/*
 * Copies contacts step data, replacing the email and phone number with the current values from the
 * contacts view state.
 */
package app;

import it.prima.feature.claims.form.model.CymeLioStepData;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsStepDataMapper {
    public static final CymeLioStepData.Contacts withContactDetails(CymeLioStepData.Contacts contacts, it.prima.feature.claims.form.ui.steps.contacts.ViewState viewState) {
        Intrinsics.checkNotNullParameter(contacts, "");
        Intrinsics.checkNotNullParameter(viewState, "");
        // Mask 9 is binary 1001, which sets bits 0 and 3, so the first and fourth copy arguments
        // take their defaults and keep the values already in contacts.
        return CymeLioStepData.Contacts.copy$default(contacts, null, viewState.getEmail().getValue(), viewState.getPhoneNumber().getValue(), null, 9);
    }
}
