/*
 * Builds motion paths between keyframes, with each piece either a quarter ellipse or a straight
 * line, and reports velocity along them. The outer init turns each segment's mode code into one
 * Arc per coordinate pair. Each Arc, while it is constructed, fills the shared arcLengths table
 * with cumulative chord lengths. It then turns that table into a lookup from evenly spaced
 * distance to angle, so motion runs at constant speed. Callers call updateAngle for a time before
 * dx or dy, which read the sine and cosine it stores.
 */
package common

import java.util.Arrays
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

class ArcCurve(
    t: IntArray, x: FloatArray, y: Array<FloatArray>
) {
    class Arc(
        mode: Int, x0: Float, x1: Float, y0: Float, y1: Float,
        x2: Float, y2: Float
    ) {
        private val timeStart = x0
        private val timeEnd = x1
        private val startX = y0
        private val startY = y1
        private val endX = x2
        private val endY = y2
        private val isVertical: Boolean
        val inverseDuration: Float
        private val lookupTable: FloatArray
        private val radiusX: Float
        private val radiusY: Float
        private val centerX: Float
        private val centerY: Float
        private var arcLength = 0f
        private val arcVelocity: Float
        private val linear: Boolean
        private var sinAngle = 0f
        private var cosAngle = 0f

        init {
            val dx = endX - startX
            val dy = endY - startY
            // Mode 1 always runs vertically. Modes 4 and 5 run vertically only when the end lies
            // above or below the start, and all other modes run horizontally.
            isVertical = when (mode) {
                1 -> true
                4 -> dy > 0f
                5 -> dy < 0f
                else -> false
            }
            val duration = timeEnd - timeStart
            inverseDuration = 1f / duration
            var isLinearMode = 3 == mode
            // Mode 3, or an offset under 0.001 on either axis, takes the straight-line branch
            // below.
            if (!isLinearMode && !(abs(dx) < 0.001f) && !(abs(dy) < 0.001f)) {
                lookupTable = FloatArray(101)
                radiusX = (if (isVertical) -1 else 1) * dx
                radiusY = dy * if (isVertical) 1 else -1
                // For a horizontal arc the center is (startX, endY) with radii dx and -dy; the
                // vertical case swaps which endpoint supplies each coordinate.
                centerX = if (isVertical) endX else startX
                centerY = if (isVertical) startY else endY

                // Accumulate the length along a quarter ellipse in the shared table
                val count = arcLengths().size
                var total = 0f
                var lastX = 0f
                var lastY = 0f
                for (i in 0 until count) {
                    // Samples are one degree apart, because the 91-entry table spans 0 to 90
                    // degrees. Entry 0 is never written, so it stays 0.
                    val angle = Math.toRadians(i * 90.0 / (arcLengths().size - 1)).toFloat().toDouble()
                    val px = sin(angle).toFloat() * dx
                    val py = cos(angle).toFloat() * (startY - endY)
                    if (i > 0) {
                        total += hypot(px - lastX, py - lastY)
                        arcLengths()[i] = total
                    }
                    lastY = py
                    lastX = px
                }
                arcLength = total
                val tableSize = arcLengths().size
                for (i in 0 until tableSize) {
                    // Dividing by the total makes the last entry 1, so each entry is the fraction
                    // of arc length covered up to that angle.
                    arcLengths()[i] /= total
                }

                // Map evenly spaced arc-length positions back to angle fractions
                val lookupSize = lookupTable.size
                for (i in 0 until lookupSize) {
                    val position = i.toFloat() / (lookupTable.size - 1)
                    val table = arcLengths()
                    val index = Arrays.binarySearch(table, 0, table.size, position)
                    if (index >= 0) {
                        lookupTable[i] = index.toFloat() / (arcLengths().size - 1)
                    } else if (index == -1) {
                        lookupTable[i] = 0f
                    } else {
                        // A miss returns -(insertion point) - 1, so upper - 1 is the first entry
                        // above the position and lower is the one below. For example, if position
                        // 0.5 falls between entries 44 and 45, index is -46, upper is 46, lower is
                        // 44, and the result is (44 + fraction between them) / 90.
                        val upper = -index
                        val lower = upper - 2
                        lookupTable[i] = (lower + (position - arcLengths()[lower]) /
                            (arcLengths()[upper - 1] - arcLengths()[lower])) /
                            (arcLengths().size - 1)
                    }
                }
                arcVelocity = arcLength * inverseDuration
            } else {
                arcLength = hypot(dy, dx)
                arcVelocity = arcLength * inverseDuration
                // In the straight-line branch, centerX and centerY hold the per-unit-time velocity
                // components and the radii are NaN.
                centerX = dx / duration
                centerY = dy / duration
                lookupTable = FloatArray(101)
                radiusX = Float.NaN
                radiusY = Float.NaN
                isLinearMode = true
            }
            linear = isLinearMode
        }

        fun startTime() = timeStart
        fun endTime(): Float = timeEnd
        fun isLinear(): Boolean = linear

        fun updateAngle(t: Float) {
            // A vertical arc measures its fraction backward from timeEnd.
            val time: Float = (if (isVertical) timeEnd - t else t - timeStart) * inverseDuration

            var angle: Float = if (time <= 0f) {
                0f
            } else if (time >= 1.0f) 1f else {
                // This interpolates linearly over the 101-entry table. For example, time 0.255
                // gives idx 25.5, which averages entries 25 and 26. The clamping above keeps
                // intPart + 1 in range.
                val idx: Float = time * (lookupTable.size - 1)
                val intPart: Int = idx.toInt()
                val fractPart: Float = idx - intPart
                lookupTable[intPart] + fractPart * (lookupTable[intPart + 1] - lookupTable[intPart])
            }

            // The table gives a fraction of a quarter turn, so scaling by π/2 yields radians.
            angle *= PI.toFloat() / 2f
            sinAngle = sin(angle.toDouble()).toFloat()
            cosAngle = cos(angle.toDouble()).toFloat()
        }

        fun dx(): Float {
            val x = radiusX * cosAngle
            val y = -radiusY * sinAngle
            val distance = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
            // Scaling the ellipse tangent by arcVelocity over its length gives the returned vector
            // a magnitude equal to arcVelocity.
            val cutDistance = arcVelocity / distance
            return (if (isVertical) -x else x) * cutDistance
        }

        fun dy(): Float {
            val x = radiusX * cosAngle
            val y = -radiusY * sinAngle
            val distance = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
            val cutDistance = arcVelocity / distance
            return if (isVertical) -y * cutDistance else y * cutDistance
        }

        companion object {
            // Shared by all arcs and lazily created
            private var arcLengthTable: FloatArray? = null

            /**
             * Every Arc constructor overwrites this one array, so its contents describe only the
             * most recently built arc.
             */
            fun arcLengths(): FloatArray {
                if (arcLengthTable != null) {
                    val table = arcLengthTable!!
                    return table
                }
                arcLengthTable = FloatArray(91)
                val table = arcLengthTable!!
                return table
            }
        }
    }

    private val isEnabled = true

    private val arcs: Array<Array<Arc>>

    init {
        var lastMode = 1
        var mode = 1
        // There is one row per segment between consecutive x values, so t needs at least x.size -
        // 1 entries and y needs at least x.size rows.
        arcs = Array(x.size - 1) { i ->
            when (t[i]) {
                // Code 0 forces the linear mode 3. Codes not listed keep the previous segment's
                // mode.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = 1
                }
                2 -> {
                    lastMode = 2
                    mode = 2
                }
                // Alternates between modes 1 and 2
                3 -> {
                    // lastMode starts at 1, so the first code-3 segment gets mode 2, the next gets
                    // mode 1, and so on. Codes 1 and 2 reset this alternation.
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val values = y[i]
            // Values are read as (x, y) pairs. An odd count gets an extra arc whose single value
            // serves both coordinates; for example, three values give arcs from indices (0,1) and
            // (2,2).
            Array(values.size / 2 + values.size % 2) { j ->
                val k = j shl 1
                val k1 = if (k + 1 < values.size) k + 1 else k
                Arc(mode, x[i], x[i + 1], y[i][k], y[i][k1], y[i + 1][k], y[i + 1][k1])
            }
        }
    }

    companion object
}
