/*
 * Stores an owner, a move, a target, a flag seed and a mask, and on each invoke renders them into
 * the RenderContext passed as the first argument. Every call returns NoResult.INSTANCE.
 */
package app;

public final class StateTransitionAction implements BinaryCallback {
    private Screens.Owner owner;
    private MoveSpec move;
    private TargetSpec target;
    private int flagsSeed;
    private int mask;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Screens.Owner owner = this.owner;
        MoveSpec move = this.move;
        TargetSpec target = this.target;
        int flagsSeed = this.flagsSeed;
        int mask = this.mask;
        RenderContext context = (RenderContext) obj;
        Integer changed = (Integer) obj2;
        // Re-packs the three-bit flag groups, with the lowest bit forced on
        int flags = flagsSeed | 1;
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        // The masks split flags into 3-bit groups. Within each group bit 0 is kept, the middle bit
        // becomes b1 OR b2, and the top bit becomes b1 AND b2. For example, flagsSeed 4 gives
        // flags 5, low 0 and high 4. The result is 1 | (2 | 0) | 0, which is 3.
        Renderer.render(owner, move, target, context, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, mask);
        return NoResult.INSTANCE;
    }

    public StateTransitionAction(Screens.Owner owner, MoveSpec move, TargetSpec target, int flagsSeed, int mask) {
        this.owner = owner;
        this.move = move;
        this.target = target;
        this.flagsSeed = flagsSeed;
        this.mask = mask;
    }
}
