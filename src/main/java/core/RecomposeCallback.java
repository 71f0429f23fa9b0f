/*
 * Re-renders the screen for a recomposition: invoke takes the composer as its first argument,
 * ignores the second, passes adjusted change flags to ScreenComposables.render and returns the
 * unit value.
 */
package core;

public final class RecomposeCallback implements BinaryFunction {
    /**
     * Set once at construction and read on every invoke.
     */
    private int changedFlags;

    @Override
    public final Object invoke(Object first, Object second) {
        GroupComposer composer = (GroupComposer) first;
        int flags = this.changedFlags;
        int forced = flags | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Sets the force bit and remaps the 3-bit per-parameter change flags
        ScreenComposables.render(composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }

    public RecomposeCallback(int changedFlags) {
        this.changedFlags = changedFlags;
    }
}
