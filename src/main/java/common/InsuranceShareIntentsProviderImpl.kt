/*
 * Builds the intents offered when sharing an insurance. The PDF intent is fetched first so the
 * share intent can be told whether a PDF exists, and the share intent always comes first in the
 * returned array.
 */
package common

import android.content.Intent
import it.prima.feature.insurance.motor.model.Insurance
import o.createLocalApprovalIntent

class InsuranceShareIntentsProviderImpl @createLocalApprovalIntent constructor(

    private val pdfIntentProvider: InsurancePdfIntentProvider,
    private val shareIntentFactory: InsuranceShareIntentFactory

) : InsuranceShareIntentsProvider {

    override suspend fun getShareIntents(insurance: Insurance): Array<Intent?> {
        val pdfIntent=pdfIntentProvider.getPdfIntent(insurance)
        val shareIntent = shareIntentFactory.createShareIntent(
            null,
            insurance,
            isThereAPdfToShare = pdfIntent!=null
        )
        // The PDF intent is added only when it is non-null, so the array has one or two elements.
        return when (pdfIntent) {
            null -> arrayOf(shareIntent)
            else -> arrayOf(shareIntent,pdfIntent)
        }
    }

}
