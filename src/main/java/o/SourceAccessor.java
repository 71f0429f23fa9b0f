/*
 * Wraps an openNonAssetFd and, on each no-argument invoke, returns the result of
 * openNonAssetFd.access$600 for it.
 */
package o;

class SourceAccessor implements getCreatedMillis {
    private final openNonAssetFd source;

    @Override // o.getCreatedMillis
    public Object invoke() {
        return openNonAssetFd.access$600(this.source);
    }

    public SourceAccessor(openNonAssetFd source) {
        this.source = source;
    }
}
