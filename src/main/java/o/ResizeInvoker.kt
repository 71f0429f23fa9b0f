/*
 * Placement callback that puts the measured child at offset (0, 0) with zero z-index and returns
 * the unit value.
 */
package o

internal class ResizeInvoker(private val measured: MeasuredItem) : LambdaBase(1), UnaryFunction<MeasuredItem.Placement, UnitValue> {
    fun place(result: MeasuredItem.Placement) {
        result.place(this.measured, 0, 0, 0.0f)
    }

    override fun invoke(scope: MeasuredItem.Placement): UnitValue {
        place(scope)
        return UnitValue.INSTANCE
    }
}
