package o

/** Why the claim dossier could not be sent: the contacts step shows a snackbar for each. */
sealed class SubmitFailure {
    object NetworkError : SubmitFailure()

    object UnknownError : SubmitFailure()
}
