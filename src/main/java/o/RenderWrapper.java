/*
 * Holds the arguments of one balanceInsertion.extraCallback call and makes that call again when
 * invoked with a restoreChildFragmentState as its first argument. The second argument is ignored,
 * and getGlEsVersion.INSTANCE is returned.
 */
package o;

public final class RenderWrapper implements setOriginatingUid
{
    private String name;
    private getCreatedMillis content;
    private getCreatedMillis header;
    private getCreatedMillis footer;
    private getCreatedMillis trailer;
    private getCreatedMillis overlay;
    private balanceDeletion state;
    private int flags;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final String name = this.name;
        final getCreatedMillis content = this.content;
        final getCreatedMillis header = this.header;
        final getCreatedMillis footer = this.footer;
        final getCreatedMillis trailer = this.trailer;
        final getCreatedMillis overlay = this.overlay;
        final balanceDeletion state = this.state;
        final int flags = this.flags;
        final restoreChildFragmentState composer = (restoreChildFragmentState)o;
        final int updateChangedFlags = flags | 0x1;
        // n takes the 2-bit of every three-bit slot and n2 the 4-bit. The result keeps bit 0 of
        // each slot, turns a lone 4 into 2, and leaves 2 and 6 unchanged. E.g. flags 4 gives 5, n
        // 0 and n2 4, so the call receives 1 | 2 = 3.
        final int n = updateChangedFlags & 0x12492492;
        final int n2 = updateChangedFlags & 0x24924924;
        // Remaps the change flags for the restarted call
        balanceInsertion.extraCallback(name, content, header, footer, trailer, overlay, state, composer, updateChangedFlags & 0xC9249249 | (n2 >> 1 | n) | n << 1 & n2);
        return getGlEsVersion.INSTANCE;
    }
    
    public RenderWrapper(final String name, final getCreatedMillis content, final getCreatedMillis header, final getCreatedMillis footer, final getCreatedMillis trailer, final getCreatedMillis overlay, final balanceDeletion state, final int flags) {
        this.name = name;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.trailer = trailer;
        this.overlay = overlay;
        this.state = state;
        this.flags = flags;
    }
}
