/*
 * Sealed type whose only case, OpenDocument, carries a Document.
 */
package o

sealed class DestinationSupportEmail {

    data class OpenDocument(val document: Document) : DestinationSupportEmail()
}
