/*
 * Captures the arguments of one ActionContent.render call so it can be replayed later as a
 * two-argument function. invoke copies the stored records, list view, callbacks and masks into
 * locals, casts its first argument to a GroupComposer, remaps the change mask and renders. The
 * second argument is never read, and every call returns the unit result.
 */
package o;

public final class ActionInvoker implements TwoArgFunction {
    private PositionRecords records;
    private DropDownListView listView;
    private AnimationState.Callback animationCallback;
    private ActionCallback actionCallback;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composer, Object flags) {
        PositionRecords records = this.records;
        DropDownListView listView = this.listView;
        AnimationState.Callback animationCallback = this.animationCallback;
        ActionCallback actionCallback = this.actionCallback;
        int changed = this.changed;
        int defaults = this.defaults;
        GroupComposer groupComposer = (GroupComposer) composer;
        // Only the change mask is rewritten; the defaults mask is passed through exactly as
        // stored.
        int i = changed | 1;
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        // Moves the per-parameter change bits into place before delegating
        ActionContent.render(records, listView, animationCallback, actionCallback, groupComposer,
                i & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
        return UnitResult.INSTANCE;
    }

    public ActionInvoker(PositionRecords records, DropDownListView listView, AnimationState.Callback animationCallback,
            ActionCallback actionCallback, int changed, int defaults) {
        this.records = records;
        this.listView = listView;
        this.animationCallback = animationCallback;
        this.actionCallback = actionCallback;
        this.changed = changed;
        this.defaults = defaults;
    }
}
