/*
 * Button callback that routes a monthly info button click to the activity's handler.
 */
package it.prima.feature.quotation.motor.guarantees

private class MonthlyInfoButtonClickReference(private val receiver: GuaranteesSelectionActivity) :
    () -> Unit {
    override fun invoke() {
        receiver.onMonthlyInfoButtonClick()
    }
}
