/*
 * Adapts a MeasureDelegate to MeasureBlock, forwarding scope, measurable and constraints untouched
 * and returning the delegate's result.
 */
package o

class MaxWidthFunction(private val preference: MeasureDelegate) : MeasureSupport.MeasureBlock {

    override fun measure(
        scope: MeasuringScope,
        measurable: AxisMeasurable,
        constraints: Long
    ): MeasuredResult {
        return preference.measure(scope, measurable, constraints)
    }
}
