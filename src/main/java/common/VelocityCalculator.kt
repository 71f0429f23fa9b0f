package common

import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt
import o.sendUserIdentifier

/**
 * Combining differential with Lsq2 is rejected in init.
 */
class VelocityCalculator(
    val differential: Boolean = false,
    private val method: Method = Method.Lsq2
) {

    enum class Method {
        Lsq2,
        Impulse
    }

    /**
     * History of input points moving through this calculator.
     */
    val samples: Array<sendUserIdentifier?> = arrayOfNulls(HISTORY_SIZE)

    /**
     * The index of the newest entry in [samples].
     */
    var index = 0

    /**
     * Lsq2 needs three points to fit a quadratic, and Impulse needs two to form one velocity.
     * Fewer points give 0.
     */
    private val minPoints = when (method) {
        Method.Lsq2 -> 3
        Method.Impulse -> 2
    }

    private val positions = FloatArray(HISTORY_SIZE)
    private val weights = FloatArray(HISTORY_SIZE)
    private val coefficients = FloatArray(3)

    init {
        if (differential && method == Method.Lsq2) {
            throw IllegalStateException("Lsq2 not (yet) supported for differential axes")
        }
    }

    private fun computeVelocity(): Float {
        // Ages are measured back from the newest sample.
        val time = samples[index] ?: return 0f

        var sampleCount = 0
        var i = index
        var bookmarkedPoint = time
        // This walks backwards from the newest sample through the circular buffer and takes at
        // most HISTORY_SIZE samples.
        do {
            val sample = samples[i] ?: break
            val age = (time.ICustomTabsCallback - sample.ICustomTabsCallback).toFloat()
            val previousAge = abs((sample.ICustomTabsCallback - bookmarkedPoint.ICustomTabsCallback).toFloat())
            // For Impulse on a non-differential axis, the gap is always measured to the newest
            // sample. Otherwise it is measured to the previously kept sample.
            bookmarkedPoint = when {
                method != Method.Lsq2 && !differential -> {
                    time
                }
                else -> {
                    sample
                }
            }

            /**
             * A sample that is too old, or too far in time from the previous one,
             * ends the history used for this computation.
             */
            if (age > ASSUME_POINTER_MOVE_STOPPED_MILLIS ||
                previousAge > MOTION_OFFSET_THRESHOLD
            ) {
                break
            }
            positions[sampleCount] = sample.onActivityResized
            // The negated age is stored, so x values are at most 0 and the newest sample sits at x
            // = 0.
            weights[sampleCount] = -age
            // The index wraps from 0 to HISTORY_SIZE - 1.
            i = (if (i == 0) HISTORY_SIZE else i) - 1
        } while (++sampleCount < HISTORY_SIZE)
        return when {
            sampleCount < minPoints -> 0f
            else -> {
                when (method) {
                    Method.Impulse -> {
                        // Accumulates kinetic energy from the oldest pair of samples to the newest.
                        var work = 0f
                        val lastIndex = sampleCount - 1
                        var olderTime = weights[lastIndex]
                        var j = lastIndex
                        while (j > 0) {
                            val newerTime = weights[j - 1]
                            // Pairs with equal times are skipped to avoid dividing by zero.
                            if (olderTime != newerTime) {
                                val velocity = (
                                    if (differential) -positions[j - 1] else positions[j] - positions[j - 1]
                                    ) / (olderTime - newerTime)
                                work += (velocity - sign(work) * sqrt(abs(work) * 2f)) * abs(velocity)
                                if (j == lastIndex) {
                                    // Halving the first segment makes work = v|v|/2, which the
                                    // final sign * sqrt(2|work|) maps back to v. E.g. v = 3 gives
                                    // 4.5, then sqrt(9) = 3.
                                    work *= 0.5f
                                }
                            }
                            j--
                            olderTime = newerTime
                        }
                        sign(work) * sqrt(abs(work) * 2f)
                    }
                    Method.Lsq2 -> solvePolynomial(
                        positions,
                        weights,
                        sampleCount
                    )
                } * UnitsPerSecond
            }
        }
    }

    /**
     * Returns the current velocity in units per second, clamped to [maximumVelocity]
     * in either direction. [maximumVelocity] must be positive.
     */
    fun getVelocity(
        maximumVelocity: Float
    ): Float {
        check(maximumVelocity > 0) {
            "maximumVelocity should be a positive value. " +
                "You specified=$maximumVelocity"
        }
        val velocity = computeVelocity()
        // A NaN, e.g. from a degenerate fit, is reported as 0 instead of being clamped.
        return if (velocity == 0f || velocity.isNaN()) {
            0f
        } else {
            velocity.coerceIn(
                -maximumVelocity,
                maximumVelocity
            )
        }
    }

    private companion object {
        // The number of historical points to save, used for easy indexing into data
        // circular array structure.
        const val HISTORY_SIZE = 20

        // stop considering events that happened more than 100ms ago
        const val ASSUME_POINTER_MOVE_STOPPED_MILLIS = 100f

        // stop when two consecutive samples are more than 40ms apart
        const val MOTION_OFFSET_THRESHOLD = 40f

        // Scales a per-millisecond velocity to a per-second one.
        const val UnitsPerSecond = 1000f
    }

    /**
     * Fits a polynomial of degree up to 2 to the points ([x], [y]) by least squares,
     * using a Gram-Schmidt QR decomposition, and returns its linear coefficient.
     * Returns 0 when [count] is 0.
     */
    private fun solvePolynomial(y: FloatArray, x: FloatArray, count: Int): Float {
        return try {
            val coefficients = coefficients
            // This exception is caught below and turns into 0.
            if (count == 0) throw java.lang.IllegalArgumentException("At least one point must be provided")
            // The degree is capped at count - 1, e.g. count 2 gives a line and count 3 or more
            // gives a quadratic.
            val n = 2.coerceAtMost(count - 1)
            val m = n + 1
            val a = Array(
                m
            ) {
                FloatArray(
                    count
                )
            }
            for (h in 0 until count) {
                a[0][h] = 1.0f
                for (i in 1 until m) {
                    a[i][h] = a[i - 1][h] * x[h]
                }
            }
            val q = Array(
                m
            ) {
                FloatArray(
                    count
                )
            }
            val r = Array(
                m
            ) {
                FloatArray(
                    m
                )
            }
            for (j in 0 until m) {
                val qj = q[j]
                a[j].copyInto(qj, 0, 0, count)
                for (i in 0 until j) {
                    val qi = q[i]
                    var dot = 0f
                    for (h in qj.indices) dot += qj[h] * qi[h]
                    for (h in 0 until count) qj[h] -= qi[h] * dot
                }
                var sq = 0f
                for (h in qj.indices) sq += qj[h] * qj[h]
                var norm = sqrt(sq)
                // Dependent columns, such as repeated x values, have no solution. The exception
                // is caught below and turns into 0.
                if (norm < 1e-6f) throw java.lang.IllegalArgumentException("Vectors are linearly dependent or zero so no solution")
                val invNorm = 1.0f / norm
                for (h in 0 until count) qj[h] *= invNorm
                val rj = r[j]
                for (i in 0 until m) {
                    rj[i] = if (i < j) {
                        0f
                    } else {
                        val ai = a[i]
                        var dot = 0f
                        for (h in qj.indices) dot += qj[h] * ai[h]
                        dot
                    }
                }
            }
            // Back substitution runs through the upper-triangular r, highest coefficient first.
            for (j in n downTo 0) {
                val qj = q[j]
                var acc = 0f
                for (h in qj.indices) acc += qj[h] * y[h]
                val rj = r[j]
                for (i in n downTo j + 1) acc -= rj[i] * coefficients[i]
                coefficients[j] = acc / rj[j]
            }
            // The linear coefficient is the slope at x = 0, i.e. at the newest sample.
            coefficients[1]
        } catch (ex: IllegalArgumentException) {
            0f
        }
    }
}
