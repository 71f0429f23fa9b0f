/*
 * Stores the arguments of one ListContent.render call: a list, a label, a modifier and two flag
 * words. invoke takes the UiComposer as its first argument, rewrites the saved change flags, calls
 * render again and returns UnitValue.INSTANCE.
 */
package o;

// Re-runs ListContent.render when its scope is recomposed.
public final class ExpirationProgressContentAction implements TwoArgFunction {
    private ItemList text;
    private ListLabel label;
    private UiModifier modifier;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        Integer integer = (Integer) obj2;
        // Adjusts the stored change flags for the forced recomposition
        int i = this.changed | 1;
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        // Bit 0, set just above, lies inside the pass-through mask, so it reaches render; a
        // second-mask bit is also copied one place lower.
        ListContent.render(this.text, this.label, this.modifier, composer, i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2, this.defaults);
        return UnitValue.INSTANCE;
    }

    public ExpirationProgressContentAction(ItemList itemList, ListLabel listLabel, UiModifier modifier, int i, int i2) {
        this.text = itemList;
        this.label = listLabel;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }
}
