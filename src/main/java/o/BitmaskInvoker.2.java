/*
 * When invoked, passes the target, the state cast to restoreChildFragmentState and a reshaped copy
 * of the flags to BottomBarViewStateSubstitutionCompanion.onActivityLayout, then returns
 * getGlEsVersion.INSTANCE.
 */
package o;

public final class BitmaskInvoker implements setOriginatingUid
{
    private getCreatedMillis target;
    private int flags;
    
    @Override
    public final Object invoke(final Object state, final Object number) {
        final getCreatedMillis target = this.target;
        // Sets the lowest bit and rearranges the packed flag bits before forwarding.
        final int n = this.flags | 0x1;
        final int low = 0x12492492 & n;
        final int high = 0x24924924 & n;
        // The masks split the bits into triples: the bottom bit is kept, the middle becomes middle
        // OR top, and the top becomes middle AND top. For example, flags 4 gives n 5 and a result
        // of 3.
        BottomBarViewStateSubstitutionCompanion.onActivityLayout(target, (restoreChildFragmentState)state, n & 0xC9249249 | (high >> 1 | low) | low << 1 & high);
        return getGlEsVersion.INSTANCE;
    }
    
    public BitmaskInvoker(final getCreatedMillis target, final int flags) {
        this.target = target;
        this.flags = flags;
    }
}
