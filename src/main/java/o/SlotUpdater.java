/*
 * Stores the arguments of a restartable update and replays them. invoke casts the receiver to
 * Composer and forwards the five stored references to ComposerOps.update, with the changed flags
 * remapped and defaults passed unchanged.
 */
package o;

public final class SlotUpdater implements BiTransform {
    private int changed;

    private int defaults;

    private Producer fallback;

    private PositionMover mover;

    private SymbolTable symbolTable;

    private Producer producer;

    private Transform transform;

    @Override // o.BiTransform
    public final Object invoke(Object receiver, Object argument) {
        // Remaps the three-bit groups of the changed flags for the restarted call
        int flags = this.changed | 1;
        // Example: changed 6 gives flags 7, low 2 and high 4, so the result is 1 | 2 | 2 | 4 = 7.
        // Changed 4 gives flags 5, low 0 and high 4, so the result is 1 | 2 = 3.
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        ComposerOps.update(this.symbolTable, this.transform, this.producer, this.mover, this.fallback, (Composer) receiver,
                flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, this.defaults);
        return Unit.INSTANCE;
    }

    public SlotUpdater(SymbolTable symbolTable, Transform transform, Producer producer, PositionMover mover, Producer producer3, int changedValue, int passThroughValue) {
        this.symbolTable = symbolTable;
        this.transform = transform;
        this.producer = producer;
        this.mover = mover;
        this.fallback = producer3;
        this.changed = changedValue;
        this.defaults = passThroughValue;
    }
}
