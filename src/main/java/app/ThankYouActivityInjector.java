/*
 * Declares an inject method for the substitution documents thank-you activity.
 */
package app;

import it.prima.feature.quotation.motor.thankyou.SubstitutionDocumentsRequiredThankYouActivity;

public interface ThankYouActivityInjector {
    void inject(SubstitutionDocumentsRequiredThankYouActivity substitutionDocumentsRequiredThankYouActivity);
}
