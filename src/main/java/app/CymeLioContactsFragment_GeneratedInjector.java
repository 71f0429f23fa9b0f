/*
 * Hilt_CymeLioContactsFragment casts its generated component to this interface and calls inject on
 * attach.
 */
package app;

public interface CymeLioContactsFragment_GeneratedInjector {
    void inject(it.prima.feature.claims.form.ui.steps.contacts.CymeLioContactsFragment cymeLioContactsFragment);
}
