/*
 * Implements MeasureBlock by forwarding every measure call and its three arguments to the wrapped
 * MeasureDelegate.
 */
package o

class MinWidthFunction(private val preference: MeasureDelegate) : MeasureSupport.MeasureBlock {

    override fun measure(
        scope: MeasuringScope,
        measurable: AxisMeasurable,
        constraints: Long
        ): MeasuredResult {
        return preference.measure(scope, measurable, constraints)
    }
}
