/*
 * No-argument callback that delegates back navigation to the activity's handleBackPressed method.
 */
package it.prima.feature.quotation.motor.guarantees

private class HandleBackPressedReference(private val receiver: GuaranteesSelectionActivity) :
    () -> Unit {
    override fun invoke() {
        receiver.handleBackPressed()
    }
}
