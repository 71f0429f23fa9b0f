/*
 * Keeps a composable reference, two slots, content and a flag word, then forwards them with each
 * supplied composer to ComposerHelper.composeSlots, returning Unit.INSTANCE and ignoring the
 * second argument.
 */
package o;

public final class SlotTransformer implements BinaryTransformer {

    private ComposableRef ref;
    private Slot firstSlot;
    private Transformer content;
    private Slot secondSlot;
    private int changedFlags;

    public SlotTransformer(ComposableRef ref, Slot firstSlot, Transformer content, Slot secondSlot, int changedFlags) {
        this.ref = ref;
        this.firstSlot = firstSlot;
        this.content = content;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Recomputes the changed flags handed on to the recomposition
        int flags = changedFlags | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // A three-bit group of 0b111 stays 0b111, since both upper bits were set. Bit 31, kept by
        // the 0xc9249249 mask, passes through unchanged.
        ComposerHelper.composeSlots(ref, firstSlot, content, secondSlot, (ComposeState)composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
