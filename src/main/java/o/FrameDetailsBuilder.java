/*
 * Package-private interface of setters taking two or three floats each.
 */
package o;

interface FrameDetailsBuilder {
    void setPanSide(float first, float second);

    void setConfidences(float first, float second);

    void setConfidences(float first, float second, float third);
}
