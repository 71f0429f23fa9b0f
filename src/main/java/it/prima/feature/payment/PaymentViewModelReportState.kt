/*
 * Logs the internal model state and the awaited view state together in an IllegalStateException,
 * without throwing it.
 */
package it.prima.feature.payment

import common.logError

internal suspend fun PaymentViewModel.reportState() {
    val internalState = viewModelState
    val currentState = awaitViewState()
    logError(
        IllegalStateException(
            """
            Payment internal state: $internalState
            Payment current state: $currentState
            """.trimIndent()
        )
    )
}
