/*
 * Suspending callback that delivers each result it receives to the activity's setResult overload
 * taking a Result.
 */
package it.prima.feature.quotation.motor.guarantees

private class SetResultReference(private val receiver: GuaranteesSelectionActivity) : suspend (Result) -> Unit {
    override suspend fun invoke(result: Result) {
        receiver.setResult(result)
    }
}
