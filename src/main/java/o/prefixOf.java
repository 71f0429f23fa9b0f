/*
 * Restart object that reruns prefixLength.Content with the stored arguments, forcing bit 0x1 so
 * the rerun never skips.
 */
package o;

public final class prefixOf implements setOriginatingUid
{
    private symbols content;
    private int changed;
    private int defaults;
    private offsetPositionRecordsForMove modifier;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final restoreChildFragmentState composer = (restoreChildFragmentState) o;
        // Force the restart bit and remap the per-parameter change flags for the restarted call
        final int changedFlags = this.changed | 0x1;
        final int lowBits = 0x12492492 & changedFlags;
        final int highBits = 0x24924924 & changedFlags;
        prefixLength.Content(this.content, this.modifier, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaults);
        return getGlEsVersion.INSTANCE;
    }
    
    public prefixOf(final symbols content, final offsetPositionRecordsForMove modifier, final int changed, final int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
