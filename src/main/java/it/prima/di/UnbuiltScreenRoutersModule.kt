package it.prima.di

import android.content.Context
import android.content.Intent
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import it.prima.feature.insurance.motor.model.Insurance

/**
 * Routers to screens that are not in the build (README): each intent names its target
 * activity's component by class name, with the extras that the target's own createIntent puts.
 * When a target builds, its own router takes the place of the binding here.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object UnbuiltScreenRoutersModule {
    // The home tab's (dashboard's) routers

    /**
     * The quotation screens (app/QuotationRouterImpl.java's targets); each model goes as a JSON extra; the
     * built screens' own createIntent makes theirs.
     */
    @Provides
    fun provideQuotationRouter(@ApplicationContext context: Context): QuotationRouter = object : QuotationRouter {
        override fun quotationIntent(quoteId: String, origin: QuotationRouter.Origin): Intent =
            it.prima.feature.quotation.motor.loading.SaveLoadingActivity.createIntent(context, quoteId, origin)

        override fun createIntent(save: Save, origin: QuotationRouter.Origin): Intent =
            it.prima.feature.quotation.motor.detail.SaveActivity.newIntent(context, save, origin)

        override fun createIntent(save: HomeSave, origin: QuotationRouter.Origin): Intent =
            it.prima.feature.quotation.home.summary.HomeSaveActivity.createIntent(context, save, origin)

        override fun createIntent(data: QuotationRouter.GuaranteesSelectionData): Intent =
            it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity.createIntent(context, data)

        /** The family quote preview, with the action's fields as its data (as o/FamilyQuotePreviewAction.java hands them). */
        override fun createIntent(action: InsuranceAction.CreateFamilyStandaloneHomeSave): Intent =
            it.prima.feature.quotation.home.standalone.HomeStandaloneQuotePreviewActivity.createIntent(
                context,
                it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData(
                    action.quoteId, action.label, action.descriptionCoverage, action.descriptionDetails,
                    action.guaranteeSlug, action.price, action.configuration,
                ),
            )

        override fun previewIntent(quoteId: String, origin: QuotationRouter.Origin): Intent =
            it.prima.feature.quotation.home.loading.HomeSaveLoadingActivity.createIntent(context, quoteId, origin)
    }

}
