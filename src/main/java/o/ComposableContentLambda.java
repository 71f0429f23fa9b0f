/*
 * Stores the arguments of one ComposeRenderer.render call and replays that call when invoked with
 * a composer, returning getGlEsVersion.INSTANCE.
 */
package o;

public final class ComposableContentLambda implements setOriginatingUid {
    private boolean enabled;
    private ScreenStack backStack;
    private ContentBlock content;
    private int changedFlags;

    public ComposableContentLambda(boolean z, ScreenStack screenStack, ContentBlock contentBlock, int i) {
        enabled = z;
        backStack = screenStack;
        content = contentBlock;
        changedFlags = i;
    }

    /**
     * arg1 must be a restoreChildFragmentState and arg2 an Integer, or the casts throw
     * ClassCastException. The fields never change after construction, so each call renders with
     * the same enabled, backStack, content and flag inputs.
     */
    @Override public final Object invoke(Object arg1, Object arg2) {
        boolean enabled = this.enabled;
        ScreenStack backStack = this.backStack;
        ContentBlock content = this.content;
        int changedFlags = this.changedFlags;
        restoreChildFragmentState composer = (restoreChildFragmentState) arg1;
        Integer changed = (Integer) arg2;
        // Recomputes the changed flags passed on to the recomposed call
        int flags = changedFlags | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ComposeRenderer.render(enabled, backStack, content, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
