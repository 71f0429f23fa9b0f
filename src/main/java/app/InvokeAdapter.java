/*
 * Holds a fixed set of row arguments and, on each invoke, passes them to ItemRow.render. The first
 * invoke argument becomes the ComposeContext. A flag word derived from the captured changed value
 * is passed along with the captured defaults. Each invoke returns UnitValue.INSTANCE, so the row
 * can be rendered again with the same captured values.
 */
package app;

public final class InvokeAdapter implements BinaryFunction {
    private int itemId;
    private ItemStyle style;
    private ItemIcon icon;
    private String title;
    private String subtitle;
    private ItemColors colors;
    private String caption;
    private String description;
    private ItemAction action;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The passed flags are not used; the captured ones are forwarded instead.
        Integer passedFlags = (Integer) obj2;
        // Bit 0 is always set before the bit groups are rearranged.
        int changedFlags = this.changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        // Recombines the low and high bit of each 3-bit parameter group.
        ItemRow.render(this.itemId, this.style, this.icon, this.title, this.subtitle, this.colors, this.caption,
                this.description, this.action, (ComposeContext) obj,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaults);
        return UnitValue.INSTANCE;
    }

    public InvokeAdapter(int itemId, ItemStyle style, ItemIcon icon, String title, String subtitle, ItemColors colors, String caption, String description, ItemAction action, int changed, int defaults) {
        this.itemId = itemId;
        this.style = style;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.caption = caption;
        this.description = description;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }
}
