/*
 * Converts colors between Oklab (L, a, b) and linear RGB through an intermediate cone-response
 * (LMS) space, with a chromatic adaptation between two white points folded into the RGB side. The
 * forward path multiplies linear RGB by linearToLms, takes cube roots and multiplies by labMatrix.
 * Each reverse path clamps L to [0, 1] and a, b to [-0.5, 0.5], multiplies by labToLms, cubes,
 * then multiplies by lmsToLinear. The inverse matrices are built once in the companion from the
 * forward ones, so both directions stay consistent when a forward matrix changes.
 */
package o

class OklabConverter(s: String) : ColorSpaceBase(s, ColorModels.lab(), 17) {

    /**
     * Works in place, overwriting the caller's array and returning that same array. Clamping first
     * keeps inputs within the ranges reported by getMinValue and getMaxValue; for example L 1.3
     * becomes 1.0 and a -0.7 becomes -0.5.
     */
    override fun labToLinear(values: FloatArray): FloatArray {
        values[0] = if (values[0] < 0.0f) 0.0f else values[0]
        values[0] = if (values[0] > 1.0f) 1.0f else values[0]
        values[1] = if (values[1] < -0.5f) -0.5f else values[1]
        values[1] = if (values[1] > 0.5f) 0.5f else values[1]
        values[2] = if (values[2] < -0.5f) -0.5f else values[2]
        values[2] = if (values[2] > 0.5f) 0.5f else values[2]
        MatrixMath.transform(labToLms, values)
        // Cubing reverses the cube roots taken in linearToLab; an LMS value of 0.5 becomes 0.125.
        values[0] = values[0] * values[0] * values[0]
        values[1] = values[1] * values[1] * values[1]
        values[2] = values[2] * values[2] * values[2]
        MatrixMath.transform(lmsToLinear, values)
        return values
    }

    /**
     * Same math as labToLinear done with scalars instead of an array, but only the first two
     * linear components are computed.
     */
    override fun labToPacked(L: Float, a: Float, b: Float): Long {
        val l = if (L < 0.0f) 0.0f else L
        val l2 = if (l > 1.0f) 1.0f else l
        val a2 = if (a < -0.5f) -0.5f else a
        val a3 = if (a2 > 0.5f) 0.5f else a2
        val b2 = if (b < -0.5f) -0.5f else b
        val b3 = if (b2 > 0.5f) 0.5f else b2
        // Matrices are read with index row + 3 * column, so each output sums one row against l2,
        // a3 and b3.
        val lp = l2 * labToLms[0] + a3 * labToLms[3] + b3 * labToLms[6]
        val mp = l2 * labToLms[1] + a3 * labToLms[4] + b3 * labToLms[7]
        val sp = l2 * labToLms[2] + a3 * labToLms[5] + b3 * labToLms[8]
        val l3 = lp * lp * lp
        val m3 = mp * mp * mp
        val s3 = sp * sp * sp
        val r = lmsToLinear[0] * l3 + lmsToLinear[3] * m3 + lmsToLinear[6] * s3
        val g = lmsToLinear[1] * l3 + lmsToLinear[4] * m3 + lmsToLinear[7] * s3
        // Puts r's raw float bits in the high 32 bits and g's in the low 32. The mask matters: g =
        // -1.0f has bits 0xBF800000, a negative Int that toLong sign-extends to
        // 0xFFFFFFFFBF800000, which would overwrite r's bits without the mask.
        return (java.lang.Float.floatToRawIntBits(r).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(g).toLong() and 0xffffffffL)
    }

    /**
     * Returns the third linear component, taken from the third row of lmsToLinear after the same
     * clamp and cube steps as labToPacked.
     */
    override fun lightness(L: Float, a: Float, b: Float): Float {
        val l = if (L < 0.0f) 0.0f else L
        val l2 = if (l > 1.0f) 1.0f else l
        val a2 = if (a < -0.5f) -0.5f else a
        val a3 = if (a2 > 0.5f) 0.5f else a2
        val b2 = if (b < -0.5f) -0.5f else b
        val b3 = if (b2 > 0.5f) 0.5f else b2
        val lp = l2 * labToLms[0] + a3 * labToLms[3] + b3 * labToLms[6]
        val mp = l2 * labToLms[1] + a3 * labToLms[4] + b3 * labToLms[7]
        val sp = l2 * labToLms[2] + a3 * labToLms[5] + b3 * labToLms[8]
        val l3 = lp * lp * lp
        val m3 = mp * mp * mp
        val s3 = sp * sp * sp
        return lmsToLinear[2] * l3 + lmsToLinear[5] * m3 + lmsToLinear[8] * s3
    }

    /**
     * Unlike the reverse paths, inputs are not clamped here; the resulting L, a, b and the alpha
     * go to ColorPacking.pack with the given color space.
     */
    override fun linearToPacked(r: Float, g: Float, b: Float, a: Float,
                                 colorSpace: ColorSpaceBase): Long {
        val l = linearToLms[0] * r + linearToLms[3] * g + linearToLms[6] * b
        val m = linearToLms[1] * r + linearToLms[4] * g + linearToLms[7] * b
        val s = linearToLms[2] * r + linearToLms[5] * g + linearToLms[8] * b
        val lp = MathUtils.cbrt(l)
        val mp = MathUtils.cbrt(m)
        val sp = MathUtils.cbrt(s)
        val L = labMatrix[0] * lp + labMatrix[3] * mp + labMatrix[6] * sp
        val aa = labMatrix[1] * lp + labMatrix[4] * mp + labMatrix[7] * sp
        val bb = labMatrix[2] * lp + labMatrix[5] * mp + labMatrix[8] * sp
        return ColorPacking.pack(L, aa, bb, a, colorSpace)
    }

    /**
     * In-place inverse of labToLinear with no clamping; the cube roots reverse the cubing done
     * there.
     */
    override fun linearToLab(values: FloatArray): FloatArray {
        MatrixMath.transform(linearToLms, values)
        values[0] = MathUtils.cbrt(values[0])
        values[1] = MathUtils.cbrt(values[1])
        values[2] = MathUtils.cbrt(values[2])
        MatrixMath.transform(labMatrix, values)
        return values
    }

    /**
     * Component 0 (L) spans 0 to 1 and every other index spans -0.5 to 0.5, the same bounds the
     * conversion methods clamp to.
     */
    override fun getMaxValue(componentIndex: Int): Float {
        return if (componentIndex == 0) 1.0f else 0.5f
    }

    override fun getMinValue(componentIndex: Int): Float {
        return if (componentIndex == 0) 0.0f else -0.5f
    }

    companion object {
        /**
         * Linear RGB to LMS, formed as the product of a fixed matrix and a chromatic adaptation
         * matrix from the source to the destination white point, so adaptation costs no extra
         * multiply per color.
         */
        private val linearToLms = MatrixMath.multiply(
            floatArrayOf(
                0.818933f, 0.032984544f, 0.0482003f,
                0.36186674f, 0.9293119f, 0.26436627f,
                -0.12885971f, 0.03614564f, 0.6338517f
            ),
            MatrixMath.chromaticAdaptation(
                ChromaticAdaptation.standard().matrix(),
                WhitePoints.source().toXyz(),
                WhitePoints.destination().toXyz()
            )
        )

        private val labMatrix = floatArrayOf(
            0.21045426f, 1.9779985f, 0.025904037f,
            0.7936178f, -2.4285922f, 0.78277177f,
            -0.004072047f, 0.4505937f, -0.80867577f
        )

        /**
         * These inverses must stay below the matrices they invert, since companion properties
         * initialize in declaration order.
         */
        private val lmsToLinear: FloatArray = MatrixMath.invert(linearToLms)
        private val labToLms: FloatArray = MatrixMath.invert(labMatrix)
    }
}
