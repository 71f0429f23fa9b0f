/*
 * Injection method a component implements to populate fields of
 * NaturalEventsDossierSubmittedThankYouActivity.
 */
package o;

import it.prima.feature.claims.form.ui.thankyou.NaturalEventsDossierSubmittedThankYouActivity;

public interface NaturalEventsDossierSubmittedThankYouInjector {
    void inject(NaturalEventsDossierSubmittedThankYouActivity naturalEventsDossierSubmittedThankYouActivity);
}
