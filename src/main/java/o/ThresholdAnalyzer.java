/*
 * Declares a deprecated doc-values format named Lucene42 whose constructor sets its threshold
 * field to 0.2.
 */
package o;

@Deprecated
public class ThresholdAnalyzer extends CodecDocValuesFormat
{
    private float threshold;

    public ThresholdAnalyzer() {
        this((byte)0);
    }

    private ThresholdAnalyzer(final byte b) {
        super("Lucene42");
        this.threshold = 0.2f;
    }
}
