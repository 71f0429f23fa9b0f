/*
 * Picks one save summary for a policy number and turns it into a router intent, or null when there
 * is none. Summaries are split by mgmDiscountIncluded; the newest with the flag wins, else the
 * newest without it. The chosen save is read from saveSource first, and is downloaded through sink
 * only when that returns null.
 */
package app

import android.content.Intent
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.secret.SecretString
import o.createLocalApprovalIntent
import java.time.ZonedDateTime
import kotlin.reflect.KProperty1

/**
 * Builds the intent for the most recent save, preferring saves with the MGM discount included.
 */
class OpenLatestSaveImpl @createLocalApprovalIntent constructor(
    private val summarySource: SaveSummarySource,
    private val saveSource: SaveSource,
    private val sink: RemoteSaveSource,
    private val quotationRouter: QuotationRouter
) : OpenLatestSave {

    override suspend fun latestSaveIntent(
        policyNumber: SecretString,
        action: QuotationRouter.Action
    ): Intent? {
        val summaries = summarySource.fetchSummaries(policyNumber)

        val candidate = summaries
            .groupBy { it.mgmDiscountIncluded }
            .let { groups ->
                val withMgmDiscount = groups[true] ?: emptyList()
                val withoutMgmDiscount = groups[false] ?: emptyList()
                // With a nullable date, sortedByDescending puts null creation dates last, so a
                // dated summary beats an undated one in the same group.
                withMgmDiscount.sortedByDescending(creationDate).firstOrNull()
                    ?: withoutMgmDiscount.sortedByDescending(creationDate).firstOrNull()
            }

        candidate?.let {
            val save = saveSource.fetchSave(candidate.id)
            if (save != null) {
                return quotationRouter.saveIntent(save, action)
            } else {
                // If onActivityResized() yields null, the method returns null with no intent.
                val response = sink.downloadSave(candidate.id)
                return response.onActivityResized()?.let {
                    quotationRouter.saveIntent(it, action)
                }
            }
        } ?: return null
    }

    companion object {
        private val creationDate: KProperty1<SaveSummary, ZonedDateTime?> = SaveSummary::creationDate
    }

}
