/*
 * Turns a family standalone home save action into a screen launch. The action's quote fields
 * become preview data, the injected router builds an intent from that data, and the intent is
 * returned wrapped in a launch result.
 */
package o;

import android.content.Intent;

import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.quotation.QuotationRouter;
import it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData;

public final class FamilyQuotePreviewAction implements InsuranceActionHandler {
    private final QuotationRouter router;

    @InjectedConstructor
    public FamilyQuotePreviewAction(QuotationRouter quotationRouter) {
        // A null router fails here, when the object is built, instead of on the first handled
        // action.
        NullChecks.checkNotNull(quotationRouter, "");
        this.router = quotationRouter;
    }

    @Override // o.InsuranceActionHandler
    public final Object handle(InsuranceAction.CreateFamilyStandaloneHomeSave createFamilyStandaloneHomeSave) {
        QuotationRouter quotationRouter = this.router;
        // Copies seven values in the order the data constructor takes them: quote id, label,
        // coverage description, details description, guarantee slug, price and configuration.
        FamilyStandaloneQuotePreviewData familyStandaloneQuotePreviewData = new FamilyStandaloneQuotePreviewData(createFamilyStandaloneHomeSave.getQuoteId(), createFamilyStandaloneHomeSave.getLabel(), createFamilyStandaloneHomeSave.getDescriptionCoverage(), createFamilyStandaloneHomeSave.getDescriptionDetails(), createFamilyStandaloneHomeSave.getGuaranteeSlug(), createFamilyStandaloneHomeSave.getPrice(), createFamilyStandaloneHomeSave.getConfiguration());
        Intent intent = quotationRouter.createFamilyStandalonePreviewIntent(familyStandaloneQuotePreviewData);
        // The router's intent is checked for null before it is wrapped in the result.
        NullChecks.checkNotNull(intent, "");
        return new ActionResult.LaunchIntent(intent);
    }
}
