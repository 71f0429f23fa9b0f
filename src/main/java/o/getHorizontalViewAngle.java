/*
 * Pairs a getFocusMode, passed to the superclass, with an isAutoWhiteBalanceLockSupported value.
 */
package o;

final class getHorizontalViewAngle extends getPictureSize {
    private final isAutoWhiteBalanceLockSupported supported;

    @Override // o.getPictureSize
    public final isAutoWhiteBalanceLockSupported getSupported() {
        return this.supported;
    }

    public getHorizontalViewAngle(getFocusMode mode, isAutoWhiteBalanceLockSupported supported) {
        super(mode);
        this.supported = supported;
    }

    @Override // o.getPictureSize
    public final getSupportedPreviewFormats extraCallbackWithResult(getFocusMode mode) {
        return new getHorizontalViewAngle(mode, this.supported);
    }
}
