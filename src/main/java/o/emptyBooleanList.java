package o;

/**
 * Holds one companion for CymeLioStepDataClaimDescription, set once at construction.
 */
public class emptyBooleanList {
    public final QuoteGuaranteeOptionGroupTypeCompanion<CymeLioStepDataClaimDescription> onActivityLayout;

    public emptyBooleanList(QuoteGuaranteeOptionGroupTypeCompanion<CymeLioStepDataClaimDescription> quoteGuaranteeOptionGroupTypeCompanion) {
        this.onActivityLayout = quoteGuaranteeOptionGroupTypeCompanion;
    }
}
