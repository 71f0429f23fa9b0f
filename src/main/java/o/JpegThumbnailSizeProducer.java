/*
 * Defers a preview size choice to PreviewSizes.selectPreviewSize, holding the size source, config
 * source and two key sources until invoke is called.
 */
package o;

class JpegThumbnailSizeProducer implements Producer {
    private final ConfigSource configSource;
    private final KeySource fallbackKeySource;
    private final KeySource keySource;
    private final SizeSource sizeSource;

    public JpegThumbnailSizeProducer(SizeSource sizeSource, ConfigSource configSource,
            KeySource defaultKeySource, KeySource fallbackDefaultKeySource) {
        this.sizeSource = sizeSource;
        this.configSource = configSource;
        // The default key source becomes keySource and the fallback one becomes fallbackKeySource,
        // the order in which selectPreviewSize receives them.
        this.keySource = defaultKeySource;
        this.fallbackKeySource = fallbackDefaultKeySource;
    }

    @Override
    public Object invoke() {
        return PreviewSizes.selectPreviewSize(this.sizeSource, this.configSource, this.keySource, this.fallbackKeySource);
    }
}
