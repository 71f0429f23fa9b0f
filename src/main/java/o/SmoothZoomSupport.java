/*
 * Holds two package-visible flags, and the constructor always sets both to false.
 */
package o;

public final class SmoothZoomSupport {
    final boolean enabledFlag;
    final boolean extraFlag;

    public SmoothZoomSupport() {
        this.extraFlag = false;
        this.enabledFlag = false;
    }
}
