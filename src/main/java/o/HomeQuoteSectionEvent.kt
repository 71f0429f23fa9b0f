/*
 * UI events of the quote section; a document tap carries the tapped item.
 */
package o

sealed class HomeQuoteSectionEvent {
    data class OnDocumentTap(val item: FamilyStandaloneQuotePreviewData.DocumentItem) : HomeQuoteSectionEvent()
}
