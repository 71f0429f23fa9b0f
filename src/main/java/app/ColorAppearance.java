/*
 * Converts between packed ARGB colours and CAM16-style appearance values, and back again. fromArgb
 * looks up XYZ for a colour, adapts it under the default Workflow and derives every attribute.
 * fromJch builds the same attributes straight from lightness, chroma and hue under given
 * conditions. toArgb reverses the fromArgb path using only hue, chroma and lightness, and hands
 * the resulting XYZ to ColorFactory. All three read the same precomputed fields of the conditions
 * (rgbD, fl, flRoot, nbb, aw, c, z, n, nc, ncb), and an instance holds only final values.
 */
package app;

// Colour appearance coordinates (hue, chroma, lightness and derived values) under given viewing conditions.
public class ColorAppearance {
    final float hue;
    final float chroma;
    final float lightness;
    private final float brightness;
    private final float colorfulness;
    private final float saturation;
    /**
     * jstar, astar and bstar are the uniform-space coordinates: J* is 1.7J/(0.007J+1), and a* and
     * b* are M* times the cosine and sine of the hue, computed the same way by both factories.
     */
    final float jstar;
    final float astar;
    final float bstar;

    /**
     * Private, so instances come only from fromArgb or fromJch, which compute every derived value
     * before construction.
     */
    private ColorAppearance(float hue, float chroma, float lightness, float brightness, float colorfulness,
            float saturation, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    static ColorAppearance fromArgb(int argb) {
        float[] xyz = new float[3];
        Workflow conditions = Workflow.DEFAULT;
        // The lookup is relied on to fill xyz with X, Y and Z, which are read straight after.
        ColorMatrices.lookup(argb, xyz);
        float[][] matrix = ColorMatrices.xyzToCam16Rgb;
        float x = xyz[0];
        float y = xyz[1];
        float z = xyz[2];
        float[] row0 = matrix[0];
        float[] row1 = matrix[1];
        float[] row2 = matrix[2];
        // Each channel is one matrix row applied to XYZ, then scaled by that channel's rgbD factor
        // from the conditions.
        float rD = conditions.rgbD[0] * (row0[0] * x + row0[1] * y + row0[2] * z);
        float gD = conditions.rgbD[1] * (row1[0] * x + row1[1] * y + row1[2] * z);
        float bD = conditions.rgbD[2] * (x * row2[0] + y * row2[1] + z * row2[2]);
        // Compression works on the magnitude, because Math.pow with a negative base and a
        // fractional exponent returns NaN.
        float rF = (float) Math.pow(conditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gF = (float) Math.pow(conditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bF = (float) Math.pow(conditions.fl * Math.abs(bD) / 100.0, 0.42);
        // signum puts the sign back, and a zero channel stays zero because signum(0) is 0.
        float rA = Math.signum(rD) * 400.0F * rF / (rF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gF / (gF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bF / (bF + 27.13F);
        double blueAdapted = bA;
        float a = (float) (rA * 11.0 + gA * -12.0 + blueAdapted) / 11.0F;
        float b = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float green20 = gA * 20.0F;
        float u = (rA * 20.0F + green20 + 21.0F * bA) / 20.0F;
        float p2 = (rA * 40.0F + green20 + bA) / 20.0F;
        // atan2 gives -180 to 180 degrees once converted, so a negative hue is wrapped upward; for
        // example -90 becomes 270, which keeps hue in [0, 360).
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float lightness = (float) Math.pow(p2 * conditions.nbb / conditions.aw,
                conditions.c * conditions.z) * 100.0F;
        float brightnessScale = 4.0F / conditions.c;
        float lightnessRoot = (float) Math.sqrt(lightness / 100.0F);
        // Hues below 20.14 are shifted by 360 before the cosine; for example hue 10 enters as 370
        // degrees.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb
                * (float) Math.sqrt(a * a + b * b) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73)
                * (float) Math.pow(t, 0.9);
        // Chroma scales alpha by the square root of J/100, so lightness 0 gives chroma 0 whenever
        // alpha is finite.
        float chroma = (float) Math.sqrt(lightness / 100.0) * alpha;
        float colorfulness = conditions.flRoot * chroma;
        float saturationRoot = (float) Math.sqrt(alpha * conditions.c / (conditions.aw + 4.0F));
        float mstar = (float) Math.log(0.0228F * colorfulness + 1.0F) * 43.85965F;
        float hueCos = (float) Math.cos(hueRadians);
        float hueSin = (float) Math.sin(hueRadians);
        // the input array is reused to hold hue and chroma
        xyz[0] = hue;
        xyz[1] = chroma;
        return new ColorAppearance(xyz[0], xyz[1], lightness,
                brightnessScale * lightnessRoot * (conditions.aw + 4.0F) * conditions.flRoot, colorfulness,
                saturationRoot * 50.0F, 1.7F * lightness / (0.007F * lightness + 1.0F), hueCos * mstar,
                mstar * hueSin);
    }

    /**
     * Builds the attributes from the given J, C and h with no colour conversion, and uses the hue
     * as given without wrapping it into [0, 360).
     */
    static ColorAppearance fromJch(float lightness, float chroma, float hue, Workflow conditions) {
        float brightnessScale = 4.0F / conditions.c;
        double lightnessRatio = lightness / 100.0;
        float lightnessRoot = (float) Math.sqrt(lightnessRatio);
        float colorfulness = conditions.flRoot * chroma;
        // Dividing chroma by sqrt(J/100) recovers the alpha that fromArgb multiplied in. With
        // lightness 0 the divisor is zero, and the saturation comes out infinite or NaN.
        float saturationRoot = (float) Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.c
                / (conditions.aw + 4.0F));
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float hueCos = (float) Math.cos(hueRadians);
        float hueSin = (float) Math.sin(hueRadians);
        return new ColorAppearance(hue, chroma, lightness,
                brightnessScale * lightnessRoot * (conditions.aw + 4.0F) * conditions.flRoot, colorfulness,
                saturationRoot * 50.0F, 1.7F * lightness / (0.007F * lightness + 1.0F), mstar * hueCos,
                hueSin * mstar);
    }

    /**
     * Solves for the opponent values a and b from hue, chroma and lightness, rebuilds the adapted
     * channels, undoes compression and adaptation, and converts the result through cam16RgbToXyz.
     */
    final int toArgb(Workflow conditions) {
        float alpha;
        // Zero chroma or zero lightness forces alpha to 0, which avoids dividing by sqrt(0) and
        // gives an achromatic result.
        if (this.chroma != 0.0 && this.lightness != 0.0) {
            alpha = this.chroma / (float) Math.sqrt(this.lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // The exponent is 1/0.9, which inverts the 0.9 power that fromArgb applies to t.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73),
                1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8);
        float lightnessTerm = (float) Math.pow(this.lightness / 100.0, 1.0 / conditions.c / conditions.z);
        float p2 = conditions.aw * lightnessTerm / conditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (eHue * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * 23.0F
                + 11.0F * t * hueCos + t * 108.0F * hueSin);
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (451.0F * a + p2Scaled + 288.0F * b) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverse compression works on magnitudes; when |rA| exceeds 400 the quotient turns
        // negative, and max clamps it to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        // The exponent is 1/0.42, which undoes the forward compression; signum restores the sign,
        // and dividing by rgbD undoes the adaptation scaling.
        float rF = Math.signum(rA) * (100.0F / conditions.fl) * (float) Math.pow(rCBase, 2.380952380952381)
                / conditions.rgbD[0];
        float gF = Math.signum(gA) * (100.0F / conditions.fl) * (float) Math.pow(gCBase, 2.380952380952381)
                / conditions.rgbD[1];
        float bF = Math.signum(bA) * (100.0F / conditions.fl) * (float) Math.pow(bCBase, 2.380952380952381)
                / conditions.rgbD[2];
        float[][] matrix = ColorMatrices.cam16RgbToXyz;
        float[] row0 = matrix[0];
        float[] row1 = matrix[1];
        float[] row2 = matrix[2];
        // The matrix product gives X, Y and Z, which ColorFactory.fromXyz turns into the returned
        // int.
        return ColorFactory.fromXyz(row0[0] * rF + row0[1] * gF + row0[2] * bF,
                row1[0] * rF + row1[1] * gF + row1[2] * bF, rF * row2[0] + gF * row2[1] + bF * row2[2]);
    }
}
