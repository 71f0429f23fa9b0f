/*
 * Read-write holder contract for the claim-description step's ViewState.
 */
package o;

import it.prima.feature.claims.form.ui.steps.claimdescription.ViewState;

public interface HomeGuaranteeSelection {
    ViewState getState();

    void setState(ViewState viewState);
}
