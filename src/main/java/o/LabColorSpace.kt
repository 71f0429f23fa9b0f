/*
 * Converts between Lab and D50-relative XYZ with the CIE cube-root forward function and its
 * piecewise-cubic inverse, reading the white point from WhitePoints.d50Xyz. Every path clamps Lab
 * to the ranges that getMinValue and getMaxValue report: inputs are clamped before the inverse,
 * and outputs after the forward step. toXyz and fromXyz overwrite and return the caller's array,
 * while toXy, toZ and xyzaToColor work on scalars.
 */
package o

/** CIE L*a*b* color space relative to the D50 reference white; L is kept in 0..100, a and b in -128..128. */
public class LabColorSpace(name: String) : BaseColorSpace(
    name,
    ColorModelType.lab(),
    15,
) {

    /**
     * Inverse transform in place. Example: L=100, a=0, b=0 gives fy=fx=fz=1, and each cubes to 1,
     * so the result is exactly the D50 white (0.964212, 1.0, 0.825188). L=0 gives fy=0.13793103,
     * which takes the linear branch and yields Y=0.
     */
    override fun toXyz(values: FloatArray): FloatArray {
        var l: Float = values[0]
        if (l < 0.0f) {
            l = 0.0f
        }
        if (l > 100.0f) {
            l = 100.0f
        }
        // The clamped inputs are written back here, then replaced below by the XYZ result.
        values[0] = l
        var a: Float = values[1]
        if (a < -128.0f) {
            a = -128.0f
        }
        if (a > 128.0f) {
            a = 128.0f
        }
        values[1] = a
        var b: Float = values[2]
        if (b < -128.0f) {
            b = -128.0f
        }
        if (b > 128.0f) {
            b = 128.0f
        }
        values[2] = b
        val fy: Float = (l + 16.0f) / 116.0f
        val fx: Float = a * 0.002f + fy
        val fz: Float = fy - b * 0.005f
        // Above the break point the cube is used; below it, the linear segment keeps dark values
        // continuous with the cubic branch.
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val z = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f
        values[0] = x * WhitePoints.d50Xyz()[0]
        values[1] = y * WhitePoints.d50Xyz()[1]
        values[2] = z * WhitePoints.d50Xyz()[2]
        return values
    }

    /**
     * Only X and Y are needed here, so b is ignored: X comes from a and L, and Y from L alone.
     */
    override fun toXy(l: Float, a: Float, b: Float): Long {
        var a = a
        var l = l
        if (l < 0.0f) {
            l = 0.0f
        }
        if (l > 100.0f) {
            l = 100.0f
        }
        if (a < -128.0f) {
            a = -128.0f
        }
        if (a > 128.0f) {
            a = 128.0f
        }
        val fy: Float = (l + 16.0f) / 116.0f
        val fx = (a * 0.002f) + fy
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f

        // In the packing below, the mask stops a negative y bit pattern from sign-extending over
        // the x half.
        val whiteX = WhitePoints.d50Xyz()[0]
        val whiteY: Float = WhitePoints.d50Xyz()[1]
        // x in the high 32 bits, y in the low 32 bits.
        return (java.lang.Float.floatToRawIntBits(x * whiteX).toLong() shl 32) or (4294967295L and java.lang.Float.floatToRawIntBits(y * whiteY).toLong())
    }

    /**
     * Z depends only on L and b, so a is unused. Example: L=100, b=0 returns the white Z of
     * 0.825188.
     */
    override fun toZ(l: Float, a: Float, b: Float): Float {
        var l = l
        var b = b
        if (l < 0.0f) {
            l = 0.0f
        }
        if (l > 100.0f) {
            l = 100.0f
        }
        if (b < -128.0f) {
            b = -128.0f
        }
        if (b > 128.0f) {
            b = 128.0f
        }
        val fz: Float = (l + 16.0f) / 116.0f - b * 0.005f
        val z = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f
        return WhitePoints.d50Xyz()[2] * z
    }

    /**
     * Forward transform: each ratio to the white goes through a cube root above the threshold and
     * a linear segment below it. Then L, a and b are clamped before ColorPacking.pack receives
     * them with alpha and the target space.
     */
    override fun xyzaToColor(x: Float, y: Float, z: Float, alpha: Float, colorSpace: BaseColorSpace): Long {
        val xr: Float = x / WhitePoints.d50Xyz()[0]
        val yr: Float = y / WhitePoints.d50Xyz()[1]
        val zr: Float = z / WhitePoints.d50Xyz()[2]
        val fx = if (xr > 0.008856452f) Math.cbrt(xr.toDouble()).toFloat() else (xr * 7.787037f) + 0.13793103f
        val fy = if (yr > 0.008856452f) Math.cbrt(yr.toDouble()).toFloat() else (yr * 7.787037f) + 0.13793103f
        val fz = if (zr > 0.008856452f) Math.cbrt(zr.toDouble()).toFloat() else (zr * 7.787037f) + 0.13793103f
        var l: Float = (116.0f * fy) - 16.0f
        var a: Float = (fx - fy) * 500.0f
        var b: Float = (fy - fz) * 200.0f
        if (l < 0.0f) {
            l = 0.0f
        }
        if (l > 100.0f) {
            l = 100.0f
        }
        if (a < -128.0f) {
            a = -128.0f
        }
        if (a > 128.0f) {
            a = 128.0f
        }
        if (b < -128.0f) {
            b = -128.0f
        }
        if (b > 128.0f) {
            b = 128.0f
        }
        return ColorPacking.pack(l, a, b, alpha, colorSpace)
    }

    /**
     * Same forward transform, done in place. The D50 white as input yields L=100, a=0, b=0,
     * because each ratio is 1 and its cube root is 1.
     */
    override fun fromXyz(values: FloatArray): FloatArray {
        val fx: Float
        val fy: Float
        val fz: Float
        val x: Float = values[0]
        val y: Float = values[1]
        val z: Float = values[2]
        val whiteX: Float = WhitePoints.d50Xyz()[0]
        val whiteY: Float = WhitePoints.d50Xyz()[1]
        val whiteZ: Float = WhitePoints.d50Xyz()[2]
        if ((x / whiteX) > 0.008856452f) {
            fx = Math.cbrt((x / whiteX).toDouble()).toFloat()
        } else {
            fx = ((x / whiteX) * 7.787037f) + 0.13793103f
        }
        if ((y / whiteY) > 0.008856452f) {
            fy = Math.cbrt((y / whiteY).toDouble()).toFloat()
        } else {
            fy = ((y / whiteY) * 7.787037f) + 0.13793103f
        }
        if ((z / whiteZ) > 0.008856452f) {
            fz = Math.cbrt((z / whiteZ).toDouble()).toFloat()
        } else {
            fz = ((z / whiteZ) * 7.787037f) + 0.13793103f
        }
        var l: Float = (116.0f * fy) - 16.0f
        var a: Float = (fx - fy) * 500.0f
        var b: Float = (fy - fz) * 200.0f
        if (l < 0.0f) {
            l = 0.0f
        }
        if (l > 100.0f) {
            l = 100.0f
        }
        values[0] = l
        if (a < -128.0f) {
            a = -128.0f
        }
        if (a > 128.0f) {
            a = 128.0f
        }
        values[1] = a
        if (b < -128.0f) {
            b = -128.0f
        }
        if (b > 128.0f) {
            b = 128.0f
        }
        values[2] = b
        return values
    }

    /**
     * Component 0 is L; every other index, including out-of-range ones, gets the a/b bound.
     */
    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 100.0f else 128.0f
    }

    public override fun getMinValue(component: Int): Float {
        return if (component == 0) 0.0f else -128.0f
    }

    public companion object
}
