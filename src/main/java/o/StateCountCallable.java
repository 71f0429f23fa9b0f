/*
 * Captures an owner, a cached result and a content value at construction. Each invoke passes all
 * three to getStateCount.access$600 and returns its result.
 */
package o;

class StateCountCallable implements getCreatedMillis
{
    private final getStateCount owner;
    private final nextContour.ICustomTabsCallbackStub cachedResult;
    private final setPreviewCallbackWithBuffer contentType;
    
    public StateCountCallable(final getStateCount owner, final nextContour.ICustomTabsCallbackStub cachedResult, final setPreviewCallbackWithBuffer contentType) {
        this.owner = owner;
        this.cachedResult = cachedResult;
        this.contentType = contentType;
    }
    
    @Override
    public Object invoke() {
        // The fields are final, so repeated calls forward the same three arguments.
        return getStateCount.access$600(this.owner, this.cachedResult, this.contentType);
    }
}
