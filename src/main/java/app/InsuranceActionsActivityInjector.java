/*
 * Injection entry point that fills the dependencies of an InsuranceActionsActivity.
 */
package app;

import it.prima.feature.insurance.action.InsuranceActionsActivity;

public interface InsuranceActionsActivityInjector {
    void inject(InsuranceActionsActivity insuranceActionsActivity);
}
