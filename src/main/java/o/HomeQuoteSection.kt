/*
 * Builds the privacy document list for a quote preview by fetching three claims privacy policies
 * at the same time from the repository. Each result is paired with the type it was requested for.
 * Found documents are formatted and exposed as local sources. Missing ones become remote items
 * with a label from documentLabels. The returned items keep the order of privacyDocuments, because
 * awaitAll returns results in input order.
 */
package o

import it.prima.domain.documents.DocumentType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class HomeQuoteSection @createLocalApprovalIntent constructor(
    private val documentRepository: DocumentRepository,
    private val addressFormatter: SubstitutionPersonNatural,
    private val documentLabels: DocumentLabels,
) : DocumentsProvider {
    /**
     * The fetches run in parallel inside coroutineScope, so a failing fetch cancels the others and
     * its exception propagates out of loadDocuments. A type whose document is absent and has no
     * branch in the when yields null, and mapNotNull drops it.
     */
    override suspend fun loadDocuments(): List<FamilyStandaloneQuotePreviewData.DocumentItem> {
        return coroutineScope {
            privacyDocuments
                .map { common -> async { loadPrivacyDocument(common) } }
                .awaitAll()
        }.mapNotNull { overlay ->
            overlay.first?.let { document ->
                val formatted = addressFormatter.format(document)
                // The formatted title is passed through onPostMessage(".") to make the item label,
                // and the whole formatted document is kept as the local source.
                FamilyStandaloneQuotePreviewData.DocumentItem(
                    formatted.title.onPostMessage("."),
                    FamilyStandaloneQuotePreviewData.DocumentItem.Source.Local(formatted),
                )
            } ?: when (overlay.second) {
                // Documents missing from the repository fall back to their published PDF.
                DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes -> {
                    FamilyStandaloneQuotePreviewData.DocumentItem(
                        documentLabels.label(DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes),
                        FamilyStandaloneQuotePreviewData.DocumentItem.Source.Remote("https://claims.example/privacy/policy-a.pdf"),
                    )
                }

                DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania -> {
                    FamilyStandaloneQuotePreviewData.DocumentItem(
                        documentLabels.label(DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania),
                        FamilyStandaloneQuotePreviewData.DocumentItem.Source.Remote("https://claims.example/privacy/policy-b.pdf"),
                    )
                }

                DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia -> {
                    FamilyStandaloneQuotePreviewData.DocumentItem(
                        documentLabels.label(DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia),
                        FamilyStandaloneQuotePreviewData.DocumentItem.Source.Remote("https://claims.example/privacy/policy-c.pdf"),
                    )
                }

                else -> null
            }
        }
    }

    // Pairs the fetched document (null when missing) with the type it was requested for.
    private suspend fun loadPrivacyDocument(common: DocumentType.Motor.Common) =
        documentRepository.fetchDocument(common) to common

    companion object {
        /**
         * The order here sets the order of the returned items. A type added here also needs a when
         * branch, otherwise a missing document of that type is silently left out.
         */
        private val privacyDocuments = listOf(
            DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes,
            DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania,
            DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia,
        )
    }
}
