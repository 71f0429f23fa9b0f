/*
 * Computes e^t divided by scale in double and narrows it to Float; with scale 2, t = 0 gives 0.5.
 */
package o

import kotlin.math.exp

internal class ExpScaleFunction(private val scale: Float) : (Float) -> Float {
    fun scaled(t: Float) = exp(t.toDouble()).toFloat() / scale
    override fun invoke(p1: Float): Float = scaled(p1)
}
