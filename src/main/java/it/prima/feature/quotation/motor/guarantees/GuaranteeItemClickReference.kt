/*
 * Click callback that hands the tapped guarantee item straight to the activity's
 * onGuaranteeItemClick handler.
 */
package it.prima.feature.quotation.motor.guarantees

private class GuaranteeItemClickReference(private val receiver: GuaranteesSelectionActivity) :
    (GuaranteeItem) -> Unit {
    override fun invoke(item: GuaranteeItem) {
        receiver.onGuaranteeItemClick(item)
    }
}
