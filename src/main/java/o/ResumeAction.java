/*
 * Stores a view state, four getCreatedMillis values, a callback and change flags, and on invoke
 * passes them with the first argument to ViewStateScreen.Content.
 */
package o;

public final class ResumeAction implements setOriginatingUid {
    private getCreatedMillis first;
    private getCreatedMillis second;
    private getStagedSessionErrorCode callback;
    private getCreatedMillis third;
    private getCreatedMillis fourth;
    private ViewState viewState;
    private int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is ignored, and the fields stay exactly as the constructor set them.
        ViewState viewState = this.viewState;
        getCreatedMillis first = this.first;
        getCreatedMillis second = this.second;
        getCreatedMillis third = this.third;
        getCreatedMillis fourth = this.fourth;
        getStagedSessionErrorCode callback = this.callback;
        int flags = this.flags;
        int changed = 1 | flags;
        // Passes the stored change flags on with the lowest bit forced on.
        ViewStateScreen.Content(viewState, first, second, third, fourth, callback, (restoreChildFragmentState) p1, (changed & 0xc9249249) | ((changed & 613566756) >> 1 | (changed & 306783378)) | ((changed & 306783378) << 1 & (changed & 613566756)));
        // Returns getGlEsVersion.INSTANCE on every completed call.
        return getGlEsVersion.INSTANCE;
    }

    /**
     * Flags are stored as given; the lowest bit is forced on only in a local copy inside invoke,
     * so repeated calls see the same input.
     */
    public ResumeAction(ViewState viewState, getCreatedMillis first, getCreatedMillis second, getCreatedMillis third, getCreatedMillis fourth, getStagedSessionErrorCode callback, int flags) {
        this.viewState = viewState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.flags = flags;
    }
}
