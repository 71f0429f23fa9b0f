/*
 * Value object holding fixed width and height pairs for two layers, with field-by-field equality,
 * matching hashing and a readable string form.
 */
package o;

public final class OcrFeatureMapSizes {
    final int layerOneHeight;
    final int layerOneWidth;
    final int layerTwoHeight;
    final int layerTwoWidth;

    /**
     * Every instance gets the same sizes: 38 by 24 for layer one and 19 by 12 for layer two, so
     * layer two is half of layer one in each dimension and any two instances are equal.
     */
    public OcrFeatureMapSizes() {
        this.layerOneWidth = 38;
        this.layerOneHeight = 24;
        this.layerTwoWidth = 19;
        this.layerTwoHeight = 12;
    }

    @Override
    public final String toString() {
        return "OcrFeatureMapSizes(layerOneWidth=" + this.layerOneWidth + ", layerOneHeight=" + this.layerOneHeight + ", layerTwoWidth=" + this.layerTwoWidth + ", layerTwoHeight=" + this.layerTwoHeight + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with multiplier 31; the fixed sizes give
        // ((38*31+24)*31+19)*31+12 = 1155723.
        return (((this.layerOneWidth * 31 + this.layerOneHeight) * 31 + this.layerTwoWidth) * 31) + this.layerTwoHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts true so that identity, or a match on the last field, returns true; any earlier
        // mismatch returns false at once.
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof OcrFeatureMapSizes)) {
                return false;
            }
            if (this.layerOneWidth != ((OcrFeatureMapSizes) obj).layerOneWidth) {
                return false;
            }
            if (this.layerOneHeight != ((OcrFeatureMapSizes) obj).layerOneHeight) {
                return false;
            }
            if (this.layerTwoWidth != ((OcrFeatureMapSizes) obj).layerTwoWidth) {
                return false;
            }
            if (this.layerTwoHeight != ((OcrFeatureMapSizes) obj).layerTwoHeight) {
                z = false;
            }
        }
        return z;
    }
}
