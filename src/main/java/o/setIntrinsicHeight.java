/*
 * Stored no-argument call: each invoke forwards the captured owner, stub and previewBuffer to
 * getStateCount.access$700 and returns its result.
 */
package o;

class setIntrinsicHeight implements getCreatedMillis {
    private final getStateCount owner;
    private final nextContour.ICustomTabsCallbackStub stub;
    private final setPreviewCallbackWithBuffer previewBuffer;

    public Object invoke() {
        return getStateCount.access$700(this.owner, this.stub, this.previewBuffer);
    }

    public setIntrinsicHeight(getStateCount owner, nextContour.ICustomTabsCallbackStub stub, setPreviewCallbackWithBuffer previewBuffer) {
        this.owner = owner;
        this.stub = stub;
        this.previewBuffer = previewBuffer;
    }
}
