/*
 * Supplies TimeValue.defaultValue(), either by a direct call or when invoked as a function.
 */
package o

object DefaultTimeSource : () -> TimeValue {
    fun value(): TimeValue = TimeValue.defaultValue()

    override fun invoke(): TimeValue = value()
}
