package common

import o.CsLogPrinterInfoPrinter
import o.CsLogPrinterPrinter
import o.p

/**
 * Sets the width of the scope's id in a state from [printerInfo].
 */
class SetWidthTask(
    private val status: ConstraintScope,
    private val printerInfo: CsLogPrinterInfoPrinter
) : (CsLogPrinterPrinter) -> Unit {

    override fun invoke(set: CsLogPrinterPrinter) {
        applyTo(set)
    }

    fun applyTo(it: CsLogPrinterPrinter) {
        val constraint = it.extraCallback(status.id)
        // Throws ClassCastException when printerInfo is not a p. The width is resolved again
        // against each state it is applied to.
        constraint.onRelationshipValidationResult = (printerInfo as p).onActivityResized(it)
    }
}
