package it.prima.feature.uploaddocuments.upload

import it.prima.feature.uploaddocuments.DocumentToUpload

/** What the upload screen shows: the upload going on, its end, or why it stopped. */
sealed class ListState {
    data class Progress(val currentIndex: Int, val totalCount: Int) : ListState()

    object Done : ListState()

    /** The documents that the backend didn't take; they can be sent again. */
    data class Error(val documents: List<DocumentToUpload>) : ListState()

    object CorruptedFile : ListState()

    object TooBigFile : ListState()
}
