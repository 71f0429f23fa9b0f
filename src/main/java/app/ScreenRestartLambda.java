/*
 * Holds the ten arguments of one ScreenComponents.Screen call plus the caller's change flags, so
 * the screen can be rebuilt later. invoke copies each field to a local, casts its first argument
 * to ComponentState, leaves the second unused, and repeats the call in the same argument order
 * with the state and rewritten flags before returning EmptyResult.INSTANCE.
 */
package app;

public final class ScreenRestartLambda implements Invokable2 {
    private SuspensionParams params;
    private ScreenData data;
    private Invokable1 onOptionSelected;
    private Invokable1 onItemClick;
    private Invokable0 onPrimaryClick;
    private Invokable1 onEntrySelected;
    private Invokable0 onSecondaryClick;
    private Invokable0 onBackClick;
    private Invokable0 onCloseClick;
    private Invokable0 onRetryClick;
    /**
     * Bit 0 is forced on at invoke time; the higher bits are grouped per parameter and rewritten
     * there.
     */
    private int changedFlags;

    public ScreenRestartLambda(SuspensionParams params, ScreenData data, Invokable1 onOptionSelected,
            Invokable1 onItemClick, Invokable0 onPrimaryClick, Invokable1 onEntrySelected,
            Invokable0 onSecondaryClick, Invokable0 onBackClick, Invokable0 onCloseClick, Invokable0 onRetryClick,
            int changedFlags) {
        this.params = params;
        this.data = data;
        this.onOptionSelected = onOptionSelected;
        this.onItemClick = onItemClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onEntrySelected = onEntrySelected;
        this.onSecondaryClick = onSecondaryClick;
        this.onBackClick = onBackClick;
        this.onCloseClick = onCloseClick;
        this.onRetryClick = onRetryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object componentState, Object changed) {
        SuspensionParams params = this.params;
        ScreenData data = this.data;
        Invokable1 onOptionSelected = this.onOptionSelected;
        Invokable1 onItemClick = this.onItemClick;
        Invokable0 onPrimaryClick = this.onPrimaryClick;
        Invokable1 onEntrySelected = this.onEntrySelected;
        Invokable0 onSecondaryClick = this.onSecondaryClick;
        Invokable0 onBackClick = this.onBackClick;
        Invokable0 onCloseClick = this.onCloseClick;
        Invokable0 onRetryClick = this.onRetryClick;
        int flags = this.changedFlags;
        ComponentState state = (ComponentState) componentState;
        // Forces recomposition and normalizes the per-parameter change bits
        int forced = flags | 1;
        // Pairs start at bit 1; a pair holding only its upper bit moves to its lower bit, and
        // other pairs and the bits between them stay. With flags 36 both pairs are upper-only:
        // forced 37, lowBits 0, highBits 36, result 1 | 18 = 19; flags 0 give 1.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ScreenComponents.Screen(params, data, onOptionSelected, onItemClick, onPrimaryClick, onEntrySelected,
                onSecondaryClick, onBackClick, onCloseClick, onRetryClick, state,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return EmptyResult.INSTANCE;
    }
}
