/*
 * Closes the given ContentActivity by calling finish when invoked.
 */
package o

internal class FinishAction(private val receiver: ContentActivity) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    fun finishActivity() {
        receiver.finish()
    }
}
