/*
 * Models an interruption snackbar outcome as a sealed hierarchy; its one case, Error, wraps an
 * ErrorInfo and hashes by that error's hashCode.
 */
package o

sealed class ShowInterruptionSnackbar {
  class Error(val error: ErrorInfo) : ShowInterruptionSnackbar() {
    override fun toString(): String = "ShowInterruptionSnackbarError(error=$error)"

    override fun hashCode(): Int = error.hashCode()

    // Errors are compared by identity.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      return error === other.error
    }
  }
}
