package o

/** The code with which the backend refuses to pay a home save (homePaySave's HomePaySaveFailure.error). */
data class HomePaySaveError(val rawValue: String)
