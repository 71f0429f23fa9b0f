/*
 * Get and set access to a ViewState from the naturalevents step package.
 */
package o;

public interface QuoteStateHolder
{
    it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState getState();
    
    void setState(final it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState viewState);
}
