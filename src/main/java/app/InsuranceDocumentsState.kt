/*
 * Defines a closed set of states for insurance documents: one carrying a title, documents and
 * certificates, and three dataless singletons.
 */
package app

internal sealed class InsuranceDocumentsState {
    internal data class Content(
        val title: String,
        val insuranceDocuments: List<InsuranceDocument>,
        val certificates: List<Certificate>
    ) : InsuranceDocumentsState()

    internal object Empty : InsuranceDocumentsState()
    internal object Hidden : InsuranceDocumentsState()
    internal object Missing : InsuranceDocumentsState()
}
