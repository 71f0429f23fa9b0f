/*
 * Declares one contacts-loading operation taking a ViewState and a ResumeCallback that expects an
 * Outcome carrying CymeLioStepData.Contacts.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.contacts.ViewState;

public interface ContactsStepLoader {
   Object loadContacts(ViewState state, ResumeCallback<? super Outcome<? extends HomeStandaloneQuotePreviewViewModelModule, CymeLioStepData.Contacts>> callback);
}
