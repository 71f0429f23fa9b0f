/*
 * Image target base whose size is fixed at construction and reported to the size callback at once,
 * while the load request is a plain stored slot and the three lifecycle hooks do nothing.
 */
package o;

public abstract class SizedTarget<T> implements ImageTarget<T> {
    private final int height;
    private LoadRequest request;
    private final int width;

    @Override // common.ImageTarget
    public final void getSize(SizeCallback callback) {
        // Answers synchronously with the stored size and never waits on layout.
        callback.onSizeReady(this.width, this.height);
    }

    @Override // common.ImageTarget
    public final void setRequest(LoadRequest request) {
        this.request = request;
    }

    @Override // common.ImageTarget
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override // common.LifecycleCallbacks
    public final void onStart() {
    }

    @Override // common.LifecycleCallbacks
    public final void onStop() {
    }

    public SizedTarget() {
        // Both sides become Integer.MIN_VALUE, so isValidDimensions must accept that value or
        // every subclass fails to construct.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override // common.LifecycleCallbacks
    public final void onDestroy() {
    }

    private SizedTarget(int width, int height) {
        // Validation runs before the final fields are set, so an instance only exists with sizes
        // SizeUtils accepted.
        if (!SizeUtils.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
        }
        this.width = width;
        this.height = height;
    }
}
