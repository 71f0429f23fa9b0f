/*
 * Turns each quotation navigation request into an Intent. Every method forwards its arguments,
 * together with the injected Context, to the companion factory of one screen, and holds no state
 * beyond that context.
 */
package app;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.quotation.QuotationRouter;
import it.prima.feature.quotation.home.loading.HomeSaveLoadingActivity;
import it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData;
import it.prima.feature.quotation.home.save.HomeSave;
import it.prima.feature.quotation.home.standalone.HomeStandaloneQuotePreviewActivity;
import it.prima.feature.quotation.home.summary.HomeSaveActivity;
import it.prima.feature.quotation.motor.detail.SaveActivity;
import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity;
import it.prima.feature.quotation.motor.loading.SaveLoadingActivity;
import it.prima.feature.quotation.motor.save.model.Save;

/**
 * Quotation router implementation: builds the intents that open the quotation screens.
 */
public final class QuotationRouterImpl implements QuotationRouter {
    private final Context context;

    @InjectedConstructor
    public QuotationRouterImpl(Context context) {
        this.context = context;
    }

    /**
     * Motor save screen; the callback passes through to that screen's intent.
     */
    @Override
    public final Intent createSaveIntent(Save saveInput, QuotationRouter.Callback callback) {
        return SaveActivity.Companion.newIntent(context, saveInput, callback);
    }

    /**
     * Motor loading screen, chosen by quote GUID.
     */
    @Override
    public final Intent createSaveLoadingIntent(String quoteGuid, QuotationRouter.Callback callback) {
        return SaveLoadingActivity.Companion.createIntent(context, quoteGuid, callback);
    }

    /**
     * Guarantees selection is the only motor screen here that takes no callback.
     */
    @Override
    public final Intent createGuaranteesSelectionIntent(QuotationRouter.GuaranteesSelectionData quoteData) {
        return GuaranteesSelectionActivity.Companion.createIntent(context, quoteData);
    }

    /**
     * Home counterpart of the motor save intent, with the same callback handling.
     */
    @Override
    public final Intent createHomeSaveIntent(HomeSave saveInput, QuotationRouter.Callback callback) {
        return HomeSaveActivity.Companion.createIntent(context, saveInput, callback);
    }

    /**
     * Home loading screen, chosen by quote GUID like the motor one.
     */
    @Override
    public final Intent createHomeSaveLoadingIntent(String quoteGuid, QuotationRouter.Callback callback) {
        return HomeSaveLoadingActivity.Companion.createIntent(context, quoteGuid, callback);
    }

    /**
     * Standalone home quote preview; it takes only the preview data, with no callback.
     */
    @Override
    public final Intent createHomeStandaloneQuotePreviewIntent(FamilyStandaloneQuotePreviewData savePreview) {
        return HomeStandaloneQuotePreviewActivity.Companion.createIntent(context, savePreview);
    }
}
