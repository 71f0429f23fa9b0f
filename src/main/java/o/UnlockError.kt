package o

/** The code with which the backend refuses to unlock an insurance (unlockWithBraintreeToken's UnlockFailure.error). */
data class UnlockError(val rawValue: String)
