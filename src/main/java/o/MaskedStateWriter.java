/*
 * Forwards the stored flags to a render call, with bit 0 forced on and each two-bit group
 * rewritten, and returns NoResult.
 */
package o;

public final class MaskedStateWriter implements BinaryCallback {
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags2 = this.flags;
        ComposerState state = (ComposerState) obj;
        int changed = flags2 | 1;
        // Remaps the per-parameter change bits before forwarding them
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // For each group at bits 3k+1 and 3k+2, the low bit becomes low OR high and the high bit
        // low AND high; e.g. flags 4 gives changed 5 (0b101), which becomes 3 (0b011).
        BottomBarViewStateSubstitutionCompanion.render(state, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return NoResult.INSTANCE;
    }

    public MaskedStateWriter(int flags) {
        this.flags = flags;
    }
}
