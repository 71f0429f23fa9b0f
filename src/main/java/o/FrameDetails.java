/*
 * Immutable value holding three confidence scores and a hasPan flag, with equals, hashCode and
 * toString all based on those four fields.
 */
package o;

public final class FrameDetails {
    private final float panSideConfidence;
    private final float noPanSideConfidence;
    private final float noCardConfidence;
    private final boolean hasPan;

    public FrameDetails(float panSideConfidence, float noPanSideConfidence, float noCardConfidence, boolean hasPan) {
        this.panSideConfidence = panSideConfidence;
        this.noPanSideConfidence = noPanSideConfidence;
        this.noCardConfidence = noCardConfidence;
        this.hasPan = hasPan;
    }

    @Override
    public String toString() {
        return "FrameDetails(panSideConfidence=" + this.panSideConfidence + ", noPanSideConfidence=" + this.noPanSideConfidence + ", noCardConfidence=" + this.noCardConfidence + ", hasPan=" + this.hasPan + ")";
    }

    @Override
    public int hashCode() {
        // floatToIntBits maps every NaN to one bit pattern and keeps 0.0 and -0.0 apart. This
        // matches Float.compare in equals, so equal objects share a hash.
        int result = Float.floatToIntBits(this.panSideConfidence);
        result = result * 31 + Float.floatToIntBits(this.noPanSideConfidence);
        result = result * 31 + Float.floatToIntBits(this.noCardConfidence);
        // The flag adds 1 or 0. With all confidences at 0.0 and hasPan true the result is 1, since
        // floatToIntBits(0.0f) is 0.
        result = result * 31 + (this.hasPan ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrameDetails details)) return false;

        // Float.compare rather than ==, so a NaN field equals NaN, and 0.0f differs from -0.0f.
        if (Float.compare(panSideConfidence, details.panSideConfidence) != 0) return false;
        if (Float.compare(noPanSideConfidence, details.noPanSideConfidence) != 0) return false;
        if (Float.compare(noCardConfidence, details.noCardConfidence) != 0) return false;
        return hasPan == details.hasPan;
    }
}
