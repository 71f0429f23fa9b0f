/*
 * A no-argument callable that captures three values when it is constructed. When invoked, it
 * passes them to getStateCount.access$1200 and returns that call's result.
 */
package o;

class CountTransition implements getCreatedMillis {
    private final setPreviewCallbackWithBuffer previewCallback;
    private final getStateCount stateCount;
    private final nextContour.ICustomTabsCallbackStub callbackStub;

    @Override
    public Object invoke() {
        return getStateCount.access$1200(this.stateCount, this.callbackStub, this.previewCallback);
    }

    /**
     * All three fields are final, so each later invoke sees exactly the values given here.
     */
    public CountTransition(getStateCount stateCount, nextContour.ICustomTabsCallbackStub callbackStub, setPreviewCallbackWithBuffer previewCallback) {
        this.stateCount = stateCount;
        this.callbackStub = callbackStub;
        this.previewCallback = previewCallback;
    }
}
