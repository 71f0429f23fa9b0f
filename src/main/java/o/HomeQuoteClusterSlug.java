/*
 * Declares one callback through which the allowed-period-expired error activity is shown.
 */
package o;

import it.prima.feature.claims.form.ui.error.AllowedPeriodExpiredErrorActivity;

public interface HomeQuoteClusterSlug {
    void showError(AllowedPeriodExpiredErrorActivity allowedPeriodExpiredErrorActivity);
}
