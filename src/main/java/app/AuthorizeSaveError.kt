package app

/** The code with which the backend refuses to pre-authorize a save's payment (authorizeSave's AuthorizeSaveFailure.error). */
data class AuthorizeSaveError(val rawValue: String)
