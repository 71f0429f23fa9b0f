/*
 * Captures a SectionModel, two one-argument and two zero-argument callbacks and change flags, and
 * on invoke reruns ScreenComponents.Section with them, in constructor order, plus the
 * ComponentState it receives.
 */
package app;

public final class SectionRestartLambda implements Invokable2 {
    private Invokable1 onItemClick;
    private Invokable0 onPrimaryClick;
    private Invokable0 onSecondaryClick;
    private int changedFlags;
    private SectionModel model;
    private Invokable1 onOptionSelected;

    public SectionRestartLambda(SectionModel model, Invokable1 onItemClick, Invokable1 onOptionSelected,
            Invokable0 onPrimaryClick, Invokable0 onSecondaryClick, int changedFlags) {
        this.model = model;
        this.onItemClick = onItemClick;
        this.onOptionSelected = onOptionSelected;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object componentState, Object changed) {
        SectionModel model = this.model;
        Invokable1 onItemClick = this.onItemClick;
        Invokable1 onOptionSelected = this.onOptionSelected;
        Invokable0 onPrimaryClick = this.onPrimaryClick;
        Invokable0 onSecondaryClick = this.onSecondaryClick;
        int flags = this.changedFlags;
        ComponentState state = (ComponentState) componentState;
        // Forces recomposition and normalizes the per-parameter change bits
        int forced = flags | 1;
        // A pair set only in its upper bit drops to its lower bit; flags 2 stay 3 after forcing
        // since the pair is lower-only, and flags 8 give 9 because bit 3 passes through.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ScreenComponents.Section(model, onItemClick, onOptionSelected, onPrimaryClick, onSecondaryClick, state,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return EmptyResult.INSTANCE;
    }
}
