/*
 * Two navigation targets: open a document through its DocumentSpec, or open a fallback URL.
 */
package o

import app.DocumentSpec

sealed class FamilyStandaloneQuotePreviewDataserializer {
    data class NavigateToDocument(val documentSpec: DocumentSpec) : FamilyStandaloneQuotePreviewDataserializer()
    data class NavigateToFallBack(val url: String) : FamilyStandaloneQuotePreviewDataserializer()
}
