/*
 * Declares a single method that receives a NaturalEventsClaimDescriptionFragment for injection.
 */
package app;

import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.NaturalEventsClaimDescriptionFragment;

public interface NaturalEventsFragmentInjector {

    void injectFragment(NaturalEventsClaimDescriptionFragment fragment);
}
