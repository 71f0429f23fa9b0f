/*
 * Injection contract for CymeLioClaimDescriptionFragment: an implementation supplies the
 * fragment's dependencies through inject.
 */
package o;

import it.prima.feature.claims.form.ui.steps.claimdescription.CymeLioClaimDescriptionFragment;

public interface HomeGuaranteeOptionserializer {
    void inject(CymeLioClaimDescriptionFragment cymeLioClaimDescriptionFragment);
}
