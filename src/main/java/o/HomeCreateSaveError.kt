package o

/** Why the backend refused to create a home save ([CreateHomeSaveMutation]), by its code. */
data class HomeCreateSaveError(val rawValue: String)
