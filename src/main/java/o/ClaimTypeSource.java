package o;

import java.util.Set;

/**
 * Subclasses supply the claim types as a Set.
 */
public abstract class ClaimTypeSource {
    public abstract Set<CymeLioStepDataClaimType> getClaimTypes();
}
