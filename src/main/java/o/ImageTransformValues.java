package o;

/**
 * Aggregated red, green and blue float values used to define an image transform.
 *
 *
 */
public final class ImageTransformValues {

    final float red;

    final float green;

    final float blue;

    /**
     * Constructor
     *
     * @param red the red value
     * @param green the green value
     * @param blue the blue value
     */
    public ImageTransformValues(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public String toString() {
        return "ImageTransformValues(" + "red=" + red + ", " + "green=" + green + ", " + "blue=" + blue + ')';
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Hashing uses floatToIntBits to match the Float.compare checks in equals. NaN values hash
        // alike, while 0.0f and -0.0f hash differently.
        result = 31 * result + Float.floatToIntBits(this.red);
        result = 31 * result + Float.floatToIntBits(this.green);
        result = 31 * result + Float.floatToIntBits(this.blue);
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTransformValues)) {
            return false;
        }
        final ImageTransformValues values = (ImageTransformValues) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // keeping equals consistent with hashCode.
        if (Float.compare(this.red, values.red) != 0) {
            return false;
        }
        if (Float.compare(this.green, values.green) != 0) {
            return false;
        }
        if (Float.compare(this.blue, values.blue) != 0) {
            return false;
        }
        return true;
    }
}
