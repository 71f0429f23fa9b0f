/*
 * Captures a SectionModel.Entry, three click callbacks and change flags; invoke casts its first
 * argument to ComponentState, ignores the second, reruns ScreenComponents.EntryContent in the same
 * argument order and returns EmptyResult.INSTANCE.
 */
package app;

public final class EntryContentRestartLambda implements Invokable2 {
    private SectionModel.Entry entry;
    private Invokable1 onItemClick;
    private Invokable0 onPrimaryClick;
    private Invokable0 onSecondaryClick;
    private int changedFlags;

    public EntryContentRestartLambda(SectionModel.Entry entry, Invokable1 onItemClick, Invokable0 onPrimaryClick,
            Invokable0 onSecondaryClick, int changedFlags) {
        this.entry = entry;
        this.onItemClick = onItemClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object componentState, Object changed) {
        SectionModel.Entry entry = this.entry;
        Invokable1 onItemClick = this.onItemClick;
        Invokable0 onPrimaryClick = this.onPrimaryClick;
        Invokable0 onSecondaryClick = this.onSecondaryClick;
        int flags = this.changedFlags;
        ComponentState state = (ComponentState) componentState;
        // Forces recomposition and normalizes the per-parameter change bits
        int forced = flags | 1;
        // Upper-only pairs from bit 1 move to their lower bit while lower-only pairs and bit 0
        // stay; flags 20 give forced 21, lowBits 16, highBits 4, and 1 | 2 | 16 = 19.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ScreenComponents.EntryContent(entry, onItemClick, onPrimaryClick, onSecondaryClick, state,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return EmptyResult.INSTANCE;
    }
}
