/*
 * Each invoke asks the generateDelta delegate for its ICustomTabsCallbackDefault value again,
 * without caching the result.
 */
package o;

class ScreenHdrCallable implements getCreatedMillis {
    private final generateDelta delegate;

    @Override
    public Object invoke() {
        return this.delegate.ICustomTabsCallbackDefault();
    }

    public ScreenHdrCallable(generateDelta delegate) {
        this.delegate = delegate;
    }
}
