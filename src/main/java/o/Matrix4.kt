/*
 * Provides 4x4 float matrix helpers that work in place on FloatArrays: the companion functions
 * mutate the array passed in, and Matrix4 only wraps an array for printing and value equality.
 * Every function indexes up to element 15, so arrays need at least 16 elements. The array is
 * treated as four groups of four, and translate writes the fourth group (elements 12–15).
 * transformPoint and transformBounds use the same array to map 2D points packed into a Long.
 */
package o

import kotlin.math.cos
import kotlin.math.sin

class Matrix4 private constructor(val values: FloatArray) {
    override fun toString(): String = """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimMargin()

    /**
     * Compares element by element with contentEquals, which treats NaN as equal to NaN and 0f as
     * different from -0f. hashCode uses the matching content hash.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Matrix4) return false
        if (!values.contentEquals(other.values)) return false
        return true
    }

    override fun hashCode(): Int = values.contentHashCode()

    companion object {
        // Wraps the array without copying it, so later in-place edits to that array also change
        // this Matrix4, including its hashCode.
        fun of(values: FloatArray) = Matrix4(values)

        fun identity() = FloatArray(16).also { setIdentity(it) }

        // All sixteen getPathData.onActivityLayout results are computed before m is written, so
        // every call sees the original m. The array other is never written.
        fun multiply(m: FloatArray, other: FloatArray) {
            // Create a copy to avoid problems when m == other
            val v00 = getPathData.onActivityLayout(m, 0, other, 0)
            val v01 = getPathData.onActivityLayout(m, 0, other, 1)
            val v02 = getPathData.onActivityLayout(m, 0, other, 2)
            val v03 = getPathData.onActivityLayout(m, 0, other, 3)

            val v10 = getPathData.onActivityLayout(m, 1, other, 0)
            val v11 = getPathData.onActivityLayout(m, 1, other, 1)
            val v12 = getPathData.onActivityLayout(m, 1, other, 2)
            val v13 = getPathData.onActivityLayout(m, 1, other, 3)

            val v20 = getPathData.onActivityLayout(m, 2, other, 0)
            val v21 = getPathData.onActivityLayout(m, 2, other, 1)
            val v22 = getPathData.onActivityLayout(m, 2, other, 2)
            val v23 = getPathData.onActivityLayout(m, 2, other, 3)

            val v30 = getPathData.onActivityLayout(m, 3, other, 0)
            val v31 = getPathData.onActivityLayout(m, 3, other, 1)
            val v32 = getPathData.onActivityLayout(m, 3, other, 2)
            val v33 = getPathData.onActivityLayout(m, 3, other, 3)

            m[0] = v00
            m[1] = v01
            m[2] = v02
            m[3] = v03

            m[4] = v10
            m[5] = v11
            m[6] = v12
            m[7] = v13

            m[8] = v20
            m[9] = v21
            m[10] = v22
            m[11] = v23

            m[12] = v30
            m[13] = v31
            m[14] = v32
            m[15] = v33
        }

        // Writes 1 where the two loop indexes match and 0 elsewhere, so elements 0, 5, 10 and 15
        // become 1 and the other twelve become 0.
        fun setIdentity(m: FloatArray) {
            for (col in 0..3) {
                for (row in 0..3) {
                    m[col.shl(2) + row] = if (col == row) 1f else 0f
                }
            }
        }

        // Adds x times elements 0–3, y times elements 4–7 and z times elements 8–11 to elements
        // 12–15. Example: on an identity array, translate(m, 5f, 7f) leaves m[12]=5, m[13]=7,
        // m[14]=0 and m[15]=1.
        fun translate(m: FloatArray, x: Float, y: Float, z: Float = 0F) {
            val m03 = m[12]
            val m13 = m[13]
            val m23 = m[14]
            val m33 = m[15]
            val tx = x * m[0] + y * m[4] + z * m[8] + m03
            val ty = x * m[1] + y * m[5] + z * m[9] + m13
            val tz = x * m[2] + y * m[6] + z * m[10] + m23
            val tw = x * m[3] + y * m[7] + z * m[11] + m33
            m[12] = tx
            m[13] = ty
            m[14] = tz
            m[15] = tw
        }

        // Scales the first three groups of four by x, y and z and leaves elements 12–15 untouched.
        // Because z defaults to 1, a 2D call leaves elements 8–11 unchanged.
        fun scale(m: FloatArray, x: Float, y: Float, z: Float = 1F) {
            m[0] *= x
            m[1] *= x
            m[2] *= x
            m[3] *= x
            m[4] *= y
            m[5] *= y
            m[6] *= y
            m[7] *= y
            m[8] *= z
            m[9] *= z
            m[10] *= z
            m[11] *= z
        }

        // Takes the angle in degrees. It replaces group 0–3 with c times itself plus s times group
        // 4–7, and group 4–7 with c times itself minus s times group 0–3. Example: at 90 degrees
        // on identity, c is about 0 and s is 1, so m[1] becomes 1 and m[4] becomes -1.
        fun rotateZ(m: FloatArray, angle: Float) {
            val rad = angle * Math.PI / 180.0
            val c = cos(rad).toFloat()
            val s = sin(rad).toFloat()
            val rm00 = c * m[0] + s * m[4]
            val rm01 = c * m[1] + s * m[5]
            val rm02 = c * m[2] + s * m[6]
            val rm03 = c * m[3] + s * m[7]
            val rm10 = -s * m[0] + c * m[4]
            val rm11 = -s * m[1] + c * m[5]
            val rm12 = -s * m[2] + c * m[6]
            val rm13 = -s * m[3] + c * m[7]
            m[0] = rm00
            m[1] = rm01
            m[2] = rm02
            m[3] = rm03
            m[4] = rm10
            m[5] = rm11
            m[6] = rm12
            m[7] = rm13
        }

        // Mixes the first and third element inside each group of four (0 with 2, 4 with 6, 8 with
        // 10, 12 with 14), using the same degree-to-radian conversion. The second and fourth
        // element of each group stay as they are.
        fun rotateY(m: FloatArray, angle: Float) {
            val rad = angle * Math.PI / 180.0
            val c = cos(rad).toFloat()
            val s = sin(rad).toFloat()
            val rm00 = c * m[0] + s * m[2]
            val rm02 = -s * m[0] + c * m[2]
            val rm04 = c * m[4] + s * m[6]
            val rm06 = -s * m[4] + c * m[6]
            val rm08 = c * m[8] + s * m[10]
            val rm10 = -s * m[8] + c * m[10]
            val rm12 = c * m[12] + s * m[14]
            val rm14 = -s * m[12] + c * m[14]
            m[0] = rm00
            m[2] = rm02
            m[4] = rm04
            m[6] = rm06
            m[8] = rm08
            m[10] = rm10
            m[12] = rm12
            m[14] = rm14
        }

        // Like rotateY, but mixes the second and third element of each group (1 with 2, 5 with 6,
        // 9 with 10, 13 with 14).
        fun rotateX(m: FloatArray, angle: Float) {
            val rad = angle * Math.PI / 180.0
            val c = cos(rad).toFloat()
            val s = sin(rad).toFloat()
            val rm01 = c * m[1] - s * m[2]
            val rm02 = s * m[1] + c * m[2]
            val rm05 = c * m[5] - s * m[6]
            val rm06 = s * m[5] + c * m[6]
            val rm09 = c * m[9] - s * m[10]
            val rm10 = s * m[9] + c * m[10]
            val rm13 = c * m[13] - s * m[14]
            val rm14 = s * m[13] + c * m[14]
            m[1] = rm01
            m[2] = rm02
            m[5] = rm05
            m[6] = rm06
            m[9] = rm09
            m[10] = rm10
            m[13] = rm13
            m[14] = rm14
        }

        // Replaces the bounds with the axis-aligned box around its four transformed corners. The y
        // bits go through toUInt so they are zero-extended and cannot set the high half when or-ed
        // with x shifted left by 32. Example: after rotateZ(m, 90f) on identity, a box spanning x
        // 0..2 and y 0..1 has its corners mapped to (0,0), (-1,0), (0,2) and (-1,2), so it becomes
        // x -1..0 and y 0..2, up to float rounding.
        fun transformBounds(m: FloatArray, bounds: canChildScrollUp) {
            // Points are packed with x in the high 32 bits and y in the low 32 bits
            val l = bounds.ICustomTabsCallback.toBits().toLong()
            val r = bounds.onActivityLayout.toBits().toLong()
            val t = bounds.extraCallbackWithResult.toBits().toUInt().toLong()
            val b = bounds.extraCallback.toBits().toUInt().toLong()
            val tl = transformPoint(m, getProgressCircleDiameter.ICustomTabsCallback(t or l.shl(32)))
            val bl = transformPoint(m, getProgressCircleDiameter.ICustomTabsCallback(b or l.shl(32)))
            val tr = transformPoint(m, getProgressCircleDiameter.ICustomTabsCallback(t or r.shl(32)))
            val br = transformPoint(m, getProgressCircleDiameter.ICustomTabsCallback(b or r.shl(32)))
            // All four corners are transformed before any bounds field is reassigned, because each
            // corner is built from the original field values.
            bounds.ICustomTabsCallback = Math.min(
                Math.min(getProgressCircleDiameter.onActivityResized(tl), getProgressCircleDiameter.onActivityResized(bl)),
                Math.min(getProgressCircleDiameter.onActivityResized(tr), getProgressCircleDiameter.onActivityResized(br))
            )
            bounds.extraCallbackWithResult = Math.min(
                Math.min(getProgressCircleDiameter.onPostMessage(tl), getProgressCircleDiameter.onPostMessage(bl)),
                Math.min(getProgressCircleDiameter.onPostMessage(tr), getProgressCircleDiameter.onPostMessage(br))
            )

            bounds.onActivityLayout = Math.max(
                Math.max(getProgressCircleDiameter.onActivityResized(tl), getProgressCircleDiameter.onActivityResized(bl)),
                Math.max(getProgressCircleDiameter.onActivityResized(tr), getProgressCircleDiameter.onActivityResized(br))
            )
            bounds.extraCallback = Math.max(
                Math.max(getProgressCircleDiameter.onPostMessage(tl), getProgressCircleDiameter.onPostMessage(bl)),
                Math.max(getProgressCircleDiameter.onPostMessage(tr), getProgressCircleDiameter.onPostMessage(br))
            )
        }

        // Uses no z term, so elements 2, 6, 8–11 and 14 are never read, and w is m[3]x + m[7]y +
        // m[15]. When w is zero or NaN, its inverse is forced to 0, so for finite inputs the
        // result is (0, 0) rather than an infinite point. With identity, (3, 4) maps to (3, 4).
        fun transformPoint(m: FloatArray, packedPoint: Long): Long {
            val x = getProgressCircleDiameter.onActivityResized(packedPoint)
            val y = getProgressCircleDiameter.onPostMessage(packedPoint)
            var invW = 1f / (m[3] * x + m[7] * y + m[15])
            if (invW.isInfinite() || invW.isNaN()) {
                invW = 0f
            }
            return getProgressCircleDiameter.ICustomTabsCallback(
                (invW * (m[0] * x + m[4] * y + m[12])).toBits().toLong().shl(32) or
                        (invW * (m[1] * x + m[5] * y + m[13])).toBits().toUInt().toLong()
            )
        }
    }
}
