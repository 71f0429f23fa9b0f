/*
 * Adapts a two-argument invocation into a call to SpliteratorVivifiedWrapper.extraCallback that
 * passes five stored collaborators. invoke casts its first argument to restoreChildFragmentState
 * and ignores the second. It remaps the stored int before passing it on and always returns
 * getGlEsVersion.INSTANCE.
 */
package o;

public final class ScopedInvoker
implements setOriginatingUid {
    private Spliterators4Adapter adapter;
    private getCreatedMillis callback;
    private getCreatedMillis first;
    private getCreatedMillis second;
    private getStagedSessionErrorCode third;
    private int text;

    public ScopedInvoker(Spliterators4Adapter adapter, getCreatedMillis first, getCreatedMillis second, getStagedSessionErrorCode third, getCreatedMillis callback, int text) {
        this.adapter = adapter;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        // rearranges the packed flag bits before delegating
        int flags = this.text | 1;
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        // Within each 3-bit group starting at bit 0, the lowest bit is kept, the middle bit
        // becomes middle OR top, and the top bit becomes middle AND top; bit 31 passes through
        // unchanged. Example: text 4 gives flags 5, low 0 and high 4, so the result is 1 | 2 = 3.
        SpliteratorVivifiedWrapper.extraCallback(this.adapter, this.first, this.second, this.third, this.callback, (restoreChildFragmentState) state, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return getGlEsVersion.INSTANCE;
    }
}
