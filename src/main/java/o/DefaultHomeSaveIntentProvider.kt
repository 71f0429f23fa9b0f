/*
 * Builds the Intent that starts the home payment flow in SAVE mode for a save. The intent opens
 * PaymentActivity directly, or opens the effective-date selection screen first. Both public
 * methods delegate to createIntent and differ only in the PaymentEntryPoint. The route depends on
 * the product type and, for Standard products, on the kind of effective date. Fixed-date Standard
 * saves and Family saves need a selected id from SelectedIdRepository. Date selection refreshes
 * the save from HomeSaveRepository first. A null result means no intent could be built.
 */
package o

import android.content.Context
import android.content.Intent
import it.prima.feature.payment.PaymentActivity
import it.prima.feature.payment.home.effectivedateselection.HomeEffectiveDateSelectionActivity
import it.prima.feature.payment.home.effectivedateselection.HomeEffectiveDateSelectionData
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate
import java.time.ZonedDateTime

class DefaultHomeSaveIntentProvider @createLocalApprovalIntent constructor(
    private val selectedIdRepository: SelectedIdRepository,
    private val homeSaveRepository: HomeSaveRepository,
    private val zonedDateTimeSource: notifyPermissionResponse<ZonedDateTime>
) : HomeSaveIntentProvider {
    override suspend fun getSaveIntent(
        context: Context,
        save: HomeSave,
        source: QuotationRouter.Source,
    ): Intent? = createIntent(context, save, source, PaymentEntryPoint.SAVE)

    override suspend fun getGuaranteesSelectionIntent(
        context: Context,
        save: HomeSave,
        source: QuotationRouter.Source,
    ): Intent? = createIntent(
        context = context,
        save = save,
        source = source,
        entryPoint = PaymentEntryPoint.GUARANTEES_SELECTION,
    )

    /**
     * Returns null when no selected id can be loaded, or when the refreshed save no longer has a
     * selectable date. Callers get no activity to start in those cases.
     */
    private suspend fun createIntent(
        context: Context,
        save: HomeSave,
        source: QuotationRouter.Source,
        entryPoint: PaymentEntryPoint
    ): Intent? = when (save.productType) {
        is HomeProductType.Standard -> {
            when (val effectiveDate = save.effectiveDate) {
                is HomeSaveEffectiveDate.OrderEffectiveDate -> {
                    val selectedId = loadSelectedId()
                    if (selectedId != null) {
                        // Only the calendar date of the stored value is passed on as the payment
                        // start date.
                        val startDate = effectiveDate.value.toLocalDate()
                        PaymentActivity.createHomeIntent(
                            context,
                            save,
                            startDate,
                            selectedId,
                            entryPoint,
                            source,
                            PaymentFlow.Mode.SAVE,
                        )
                    } else {
                        null
                    }
                }

                is HomeSaveEffectiveDate.SelectEffectiveDate -> {
                    // If the fetch fails, the save passed in is used instead. That save's date was
                    // a SelectEffectiveDate when this branch was chosen.
                    var selectionSave = homeSaveRepository.fetchSave(save.id)
                        .valueOrNull() ?: save // use the fetched save only if it was retrieved successfully
                    /**
                     * Once the fetch is completed, we need to update the HomeSaveEffectiveDate obtained from
                     * the inputted save with the one retrieved from the API.
                     */
                    val upToDateDate =
                        selectionSave.effectiveDate as? HomeSaveEffectiveDate.SelectEffectiveDate
                    // A null here means the refreshed save carries a different kind of effective
                    // date. No intent is built, and the case is reported.
                    if (upToDateDate != null) {
                        val startDate = upToDateDate.startDate.toLocalDate()
                        // The range offered for selection runs from startDate to endDate of the
                        // refreshed date, both reduced to calendar dates. The refreshed save is
                        // handed to the selection screen, not the one passed in.
                        val latestDate = upToDateDate.endDate.toLocalDate()
                        HomeEffectiveDateSelectionActivity.createIntent(
                            context,
                            HomeEffectiveDateSelectionData(
                                selectionSave,
                                startDate,
                                latestDate,
                                entryPoint,
                                source,
                                PaymentFlow.Mode.SAVE,
                            ),
                        )
                    } else {
                        Utility.report(IllegalStateException("Unexpectedly HomeSaveEffectiveDate.SelectEffectiveDate disappears after a home save refresh"))
                        null
                    }
                }
            }
        }

        is HomeProductType.Family -> {
            val selectedId = loadSelectedId()
            if (selectedId != null) {
                // Family products skip date selection. The start date is the calendar date of the
                // value supplied by zonedDateTimeSource.
                val startDate = zonedDateTimeSource.extraCallbackWithResult().toLocalDate()
                PaymentActivity.createHomeIntent(
                    context,
                    save,
                    startDate,
                    selectedId,
                    entryPoint,
                    source,
                    PaymentFlow.Mode.SAVE,
                )
            } else {
                null
            }
        }
    }

    /**
     * A failed fetch becomes null, the same value callers treat as having no id. The failure
     * itself is discarded.
     */
    private suspend fun loadSelectedId(): String? {
        return when (val result = selectedIdRepository.fetchSelectedId()) {
            is Outcome.Success -> result.value
            is Outcome.Failure -> null
        }
    }
}
