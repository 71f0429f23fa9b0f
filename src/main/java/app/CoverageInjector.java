/*
 * Declares the injection call that SecondaryInjectableActivity makes on its component for a
 * CoverageNotAvailableErrorActivity.
 */
package app;

import it.prima.feature.claims.form.ui.error.naturalevents.CoverageNotAvailableErrorActivity;

public interface CoverageInjector {

    void injectActivity(CoverageNotAvailableErrorActivity activity);
}
