/*
 * Cancels any running job, then validates the relationship and runs the success or failure
 * handler; thrown errors go through handleError and, unless they are cancellations, are logged and
 * handled as failure.
 */
package o

import java.util.concurrent.CancellationException

private suspend fun SaveGuarantee.onMessageChannelReadyBody() {
    this.takeRunningJob()?.cancel()
    runCatching {
        val result = this.relationshipValidator.validateRelationship()
        // Any result other than Success counts as a failed validation.
        when (result) {
            is Result.Success -> {
                this.onValidationSuccess()
            }

            else -> {
                this.onValidationFailure()
            }
        }
    }
        .onFailure { cause ->
            cause.handleError("")
            // Cancellation is swallowed; any other failure is logged and treated as a failed validation.
            if (cause is CancellationException) return
            LogManager.logException(RuntimeException(cause))
            this.onValidationFailure()
        }
}
