package it.prima.feature.uploaddocuments.upload

import it.prima.feature.uploaddocuments.DocumentToUpload

/** What the user does on the upload screen. */
sealed class Event {
    object Cancel : Event()

    object Dismiss : Event()

    object Refresh : Event()

    data class Upload(val documents: List<DocumentToUpload>) : Event()
}
