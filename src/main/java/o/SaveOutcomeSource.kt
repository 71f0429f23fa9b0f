/*
 * Declares a suspending lookup by id whose Result is typed over Outcome, which has four stateless
 * object cases, and Unit.
 */
package o

import common.Result

interface SaveOutcomeSource {

    suspend fun fetchOutcome(id: String): Result<Outcome, Unit>

    sealed class Outcome {
        object Saved : Outcome()
        object Skipped : Outcome()
        object Duplicate : Outcome()
        object Rejected : Outcome()
    }
}
