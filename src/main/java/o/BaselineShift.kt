/*
 * Wraps a single float multiplier as an inline value type that prints its multiplier.
 */
package o

@androidx.compose.runtime.Immutable
@kotlin.jvm.JvmInline
public value class BaselineShift internal constructor(
    public val multiplier: Float
) {

    override fun toString(): String {
        return "BaselineShift(multiplier=$multiplier)"
    }

    public companion object {

        /**
         * A zero multiplier serves as the shared no-shift value.
         */
        public val None: BaselineShift = BaselineShift(0.0f)
    }
}
