/*
 * Declares one callback through which the dossier-not-submitted error activity is shown.
 */
package o;

import it.prima.feature.claims.form.ui.error.DossierNotSubmittedErrorActivity;

public interface HomeQuoteGuaranteeSlug {
    void showError(DossierNotSubmittedErrorActivity dossierNotSubmittedErrorActivity);
}
