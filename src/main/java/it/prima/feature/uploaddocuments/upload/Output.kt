package it.prima.feature.uploaddocuments.upload

/** What the upload screen is asked to do once. */
sealed class Output {
    /** Back to the documents' choice. */
    object Restart : Output()

    object Dismiss : Output()

    object ShowProgress : Output()

    /** The upload has ended, with success or not. */
    object Finished : Output()
}
