/*
 * Abstract source whose subclasses supply a set of claim types.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

import java.util.Set;

public abstract class ClaimTypeSource {
    public abstract Set<CymeLioStepData.ClaimType> getClaimTypes();
}
