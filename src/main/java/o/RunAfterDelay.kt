/*
 * Suspends for 250 ms, then runs the action, passing null to execute.
 */
package o

import kotlinx.coroutines.delay

suspend fun runAfterDelay(action: DelayedAction) {
    val mirGetYourMirBenefits2Ms: Long = 250
    delay(mirGetYourMirBenefits2Ms)
    action.execute(null)
}
