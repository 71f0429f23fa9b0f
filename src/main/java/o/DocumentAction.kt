/*
 * Actions on documents; the only one modelled is opening a given Document.
 */
package o

sealed class DocumentAction {
    data class OpenDocument(val document: Document) : DocumentAction()
}
