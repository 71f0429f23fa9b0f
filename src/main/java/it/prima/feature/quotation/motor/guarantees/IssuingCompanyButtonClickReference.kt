/*
 * Button callback that routes an issuing company button click to the activity's handler.
 */
package it.prima.feature.quotation.motor.guarantees

private class IssuingCompanyButtonClickReference(private val receiver: GuaranteesSelectionActivity) : () -> Unit {
    override fun invoke() {
        receiver.onIssuingCompanyButtonClick()
    }
}
