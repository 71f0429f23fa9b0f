/*
 * Builds one shared, immutable set of colour-adaptation parameters, DEFAULT, when the class loads,
 * by calling the private constructor from the static block. The block multiplies a white point by
 * a 3x3 matrix to get per-channel white responses. From these it derives a discounting degree,
 * per-channel gain factors, an adapted luminance and induction terms, then compresses the adapted
 * channels into one white response.
 */
package o;

final class ColorParameters {
    static final ColorParameters DEFAULT;
    final float exponent;
    final float whiteResponse;
    final float luminanceAdaptation;
    final float surroundFactor;
    final float luminanceAdaptationRoot;
    final float backgroundRatio;
    final float chromaFactor;
    final float chromaticInductionFactor;
    final float inductionFactor;
    final float[] rgbFactors;

    static {
        float[] white = getComponents.extraCallbackWithResult;
        float luminance = (float) ((getComponents.extraCallbackWithResult(50.0f) * 63.66197723675813d) / 100.0d);
        float[][] matrix = getComponents.onActivityLayout;
        float white0 = white[0];
        float[] row0 = matrix[0];
        // rW, gW and bW are the dot products of each matrix row with the white point; they divide
        // 100 in the gain factors and return in the scaled values below.
        float rW = (row0[0] * white0) + (row0[1] * white[1]) + (row0[2] * white[2]);
        float[] row1 = matrix[1];
        float gW = ((row1[0] * white0) + (row1[1] * white[1])) + (row1[2] * white[2]);
        float[] row2 = matrix[2];
        float bW = (white0 * row2[0]) + (white[1] * row2[1]) + (white[2] * row2[2]);
        float surround = getComponents.onActivityResized(0.59f, 0.69f, 1.0000002f);
        // For non-negative luminance the exponent is negative, so the product stays under
        // 0.2777778 and the degree stays above 0.72; the clamp matters only outside that case.
        float discounting = 1.0f - (((float) Math.exp((-luminance - 42.0f) / 92.0f)) * 0.2777778f);
        double discountingValue = (double) discounting;
        // Keep the factor within [0, 1]
        if (discountingValue > 1.0d) {
            discounting = 1.0f;
        } else if (discountingValue < 0.0d) {
            discounting = 0.0f;
        }
        // Each factor blends full correction with none: discounting 1 gives 100 / rW, discounting
        // 0 gives 1, and 0.5 gives 50 / rW + 0.5.
        float rFactor = 100.0f / rW * discounting + 1.0f - discounting;
        float gFactor = 100.0f / gW * discounting + 1.0f - discounting;
        float bFactor = 100.0f / bW * discounting + 1.0f - discounting;
        float[] factors = {rFactor, gFactor, bFactor};
        // k4 weights the raw luminance against a cube-root term; at luminance 0, k and k4 are 1,
        // so adaptedLuminance is 0 + 1 * 0 = 0.
        float k = 1.0f / ((luminance * 5.0f) + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        float adaptedLuminance = 0.1f * oneMinusK4 * oneMinusK4 * ((float) Math.cbrt(luminance * 5.0d)) + k4 * luminance;
        float ratio = getComponents.extraCallbackWithResult(50.0f) / white[1];
        float exponentValue = ((float) Math.sqrt((double) ratio)) + 1.48f;
        float induction = 0.725f / ((float) Math.pow((double) ratio, 0.2d));
        float[] scaled = {(float) Math.pow(rFactor * adaptedLuminance * rW / 100.0d, 0.42d), (float) Math.pow(gFactor * adaptedLuminance * gW / 100.0d, 0.42d), (float) Math.pow(bFactor * adaptedLuminance * bW / 100.0d, 0.42d)};
        float scaledR = scaled[0];
        float scaledG = scaled[1];
        float scaledB = scaled[2];
        // Positive channels compress into [0, 400): a scaled value of 27.13 gives 400 * 27.13 /
        // 54.26 = 200.
        float[] compressed = {(scaledR * 400.0f) / (scaledR + 27.13f), (scaledG * 400.0f) / (scaledG + 27.13f), (400.0f * scaledB) / (scaledB + 27.13f)};
        float compressedR = compressed[0];
        float compressedG = compressed[1];
        float compressedB = compressed[2];
        // Arguments follow the constructor's parameter order rather than field order, and
        // induction fills both inductionFactor and chromaticInductionFactor.
        ColorParameters parameters = new ColorParameters(ratio, induction * (((compressedR * 2.0f) + compressedG) + (compressedB * 0.05f)), induction, induction, surround, 1.0f, factors, adaptedLuminance, (float) Math.pow(adaptedLuminance, 0.25d), exponentValue);
        DEFAULT = parameters;
    }

    private ColorParameters(float backgroundRatio, float whiteResponse, float inductionFactor, float chromaticInductionFactor, float surroundFactor, float ignored, float[] rgbFactors, float luminanceAdaptation, float luminanceAdaptationRoot, float exponent) {
        this.backgroundRatio = backgroundRatio;
        this.whiteResponse = whiteResponse;
        this.inductionFactor = inductionFactor;
        this.chromaticInductionFactor = chromaticInductionFactor;
        this.surroundFactor = surroundFactor;
        // chromaFactor is always 1, whatever the sixth parameter holds.
        this.chromaFactor = 1.0f;
        this.rgbFactors = rgbFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.exponent = exponent;
    }
}
