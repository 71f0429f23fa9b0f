/*
 * Injection method that Hilt_RoadAccidentDossierSubmittedThankYouActivity casts its component to
 * and calls once.
 */
package o;

import it.prima.feature.claims.form.ui.thankyou.RoadAccidentDossierSubmittedThankYouActivity;

public interface RoadAccidentDossierSubmittedThankYouInjector {
    void inject(RoadAccidentDossierSubmittedThankYouActivity roadAccidentDossierSubmittedThankYouActivity);
}
