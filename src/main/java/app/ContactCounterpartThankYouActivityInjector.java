/*
 * Declares the hook through which dependencies are injected into the contact-counterpart thank-you
 * activity.
 */
package app;

import it.prima.feature.claims.form.ui.thankyou.ContactCounterpartThankYouActivity;

public interface ContactCounterpartThankYouActivityInjector {
    void bind(ContactCounterpartThankYouActivity contactCounterpartThankYouActivity);
}
