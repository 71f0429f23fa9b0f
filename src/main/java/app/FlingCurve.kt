/*
 * Builds a table of 101 samples of a cubic curve once, when the object is first used, and answers
 * queries by linear interpolation between neighbouring samples. The init block fills
 * SPLINE_POSITION by bisection, and flingResultAt only reads it. flingDecelerationLog does not use
 * the table.
 */
package app

/**
 * Precomputed spline that gives the travelled distance and the velocity of a fling
 * at a point of its duration.
 */
object FlingCurve {
    private const val INFLEXION = 0.35f
    private const val P1 = INFLEXION * 0.5f
    private const val P2 = 0.35000002f

    /**
     * Sample i holds the curve value at time i/100. Entry 100 is pinned to 1, so the last interval
     * ends exactly at 1.
     */
    private val SPLINE_POSITION = FloatArray(101)

    init {
        val splineTime = FloatArray(101)
        var x_min = 0.0f
        var y_min = 0.0f
        for (i in 0 until 100) {
            val alpha = i.toFloat() / 100
            var x_max = 1.0f
            // Bisection until the curve reaches alpha
            do {
                val x = x_min + (x_max - x_min) / 2.0f
                val coef = 3.0f * x * (1.0f - x)
                // A cubic Bézier with end values 0 and 1 and inner control values P1 and P2;
                // bisection halves the interval until it lies within 1e-5 of alpha.
                val tx: Float = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (Math.abs(tx - alpha) < 1E-5) {
                    SPLINE_POSITION[i] = coef * ((1.0f - x) * 0.5f + x * 1.0f) + x * x * x
                    x_max = 1.0f
                    do {
                        val y = y_min + (x_max - y_min) / 2.0f
                        val dy_coef = 3.0f * y * (1.0f - y)
                        val dy: Float = dy_coef * ((1.0f - y) * 0.5f + y * 1.0f) + y * y * y
                        if (Math.abs(dy - alpha) < 1E-5) {
                            splineTime[i] = dy_coef * ((1.0f - y) * P1 + y * P2) + y * y * y
                            break
                        }
                        if (dy > alpha) x_max = y else y_min = y
                    } while (true)
                    break
                }
                if (tx > alpha) x_max = x else x_min = x
            } while (true)
        }
        splineTime[100] = 1.0f
        SPLINE_POSITION[100] = 1.0f
    }

    fun flingDecelerationLog(velocity: Float, friction: Float): Double {
        // Natural log of |velocity|·INFLEXION/friction, so the sign of velocity is ignored; for
        // example, velocity 1000 and friction 35 give ln(10) ≈ 2.303.
        return Math.log((Math.abs(velocity) * INFLEXION).toDouble() / friction)
    }

    data class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)

    fun flingResultAt(time: Float): FlingResult {
        var velocityCoef = 0f
        var distanceCoef = 1f
        /**
         * Negative times behave as 0, and times past the end behave as 1.
         */
        val f = time.coerceIn(0.0f, 1.0f)

        /**
         * Example: time 0.257 gives i = 25, so velocity is the slope between samples 25 and 26,
         * and distance is SPLINE_POSITION[25] + 0.007 × slope.
         */
        val i = (f * 100.0f).toInt()
        /**
         * i is 100 only at time 1, which has no next sample, so the defaults of distance 1 and
         * velocity 0 are returned.
         */
        if (i < 100) {
            val x_min = (i).toFloat() / 100.0f
            val x_max = (i + 1).toFloat() / 100.0f
            val tmp_start_position = SPLINE_POSITION[i]
            velocityCoef = (SPLINE_POSITION[i + 1] - tmp_start_position) / (x_max - x_min)
            distanceCoef = (f - x_min) * velocityCoef + tmp_start_position
        }
        return FlingResult(distanceCoef, velocityCoef)
    }
}
