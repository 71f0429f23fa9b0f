package it.prima.feature.archived

import o.DocumentAddress

/** What the archived insurances screen does once. */
sealed class ViewEffect {
    /** Opens the insurance's contract in an app that shows PDFs. */
    data class OpenDocument(val document: DocumentAddress) : ViewEffect()
}
