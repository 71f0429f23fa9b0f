/*
 * Stores the arguments of one ScreenContent.render call so that it can be run again later with the
 * same modifier, state, actions and defaults. On each run the composer comes in as the first
 * argument, the second is ignored, and the stored change flags are remapped before the call.
 */
package core;

public final class BuilderInvoker implements TwoArgFunction {
    private LayoutModifier modifier;
    private ScreenState state;
    private ScreenActions actions;
    private int changed;
    private int defaults;

    @Override // core.TwoArgFunction
    public final Object invoke(Object p0, Object p1) {
        LayoutModifier modifier = this.modifier;
        ScreenState state = this.state;
        ScreenActions actions = this.actions;
        int changed = this.changed;
        int i = this.defaults;
        ComposerState composer = (ComposerState) p0;
        // rebuild the change flags for the restarted call
        int i3 = changed | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        // Within each group of three bits, a bit set only in the 0x24924924 position moves down
        // one place, and a pair with both bits set is kept. For example, changed 4 gives i3 5, i5
        // 4 and a result of 1 | 2 = 3.
        ScreenContent.render(modifier, state, actions, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | (i4 << 1 & i5), i);
        return UnitValue.INSTANCE;
    }

    public BuilderInvoker(LayoutModifier modifier, ScreenState state, ScreenActions actions, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }
}
