/*
 * Declares the injection call that PrivacyInjectableActivity makes on its component for a
 * CymeLioPrivacyActivity.
 */
package app;

import it.prima.feature.claims.form.ui.privacy.CymeLioPrivacyActivity;

public interface PrivacyInjector {

    void injectActivity(CymeLioPrivacyActivity activity);
}
