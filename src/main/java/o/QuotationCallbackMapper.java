/*
 * Maps each router action to the QuotationFlow kind of the same name. The action must be non-null,
 * and any constant other than the four handled ones raises UnknownActionException.
 */
package o;

import it.prima.feature.quotation.QuotationRouter;

public final class QuotationCallbackMapper {
    public static final QuotationFlow.Kind mapAction(QuotationRouter.Action action) {
        Utility.checkNotNull(action, "");
        switch (action) {
            case QUOTATION:
                return QuotationFlow.Kind.QUOTATION;
            case SAVE:
                return QuotationFlow.Kind.SAVE;
            case SUBSTITUTION:
                return QuotationFlow.Kind.SUBSTITUTION;
            case INSURANCE_ADD_GUARANTEES:
                return QuotationFlow.Kind.INSURANCE_ADD_GUARANTEES;
            default:
                throw new UnknownActionException();
        }
    }
}
