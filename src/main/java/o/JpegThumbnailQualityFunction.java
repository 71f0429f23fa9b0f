/*
 * Adapts JpegThumbnailSizes.resolveSizes to a one-argument function, casting the input to
 * ColorEffect and passing it with the stored sizes.
 */
package o;

class JpegThumbnailQualityFunction implements UnaryFunction {
    private final JpegThumbnailSizes sizes;

    public JpegThumbnailQualityFunction(JpegThumbnailSizes sizes) {
        this.sizes = sizes;
    }

    @Override
    public Object invoke(Object source) {
        return JpegThumbnailSizes.resolveSizes(this.sizes, (ColorEffect) source);
    }
}
