package app

/** The code with which the backend refuses to book a save (bookSave's BookSaveFailure.error). */
data class BookSaveError(val rawValue: String)
