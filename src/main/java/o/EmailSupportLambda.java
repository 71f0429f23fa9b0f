/*
 * Restart callback that calls ResourceContent.render again with the captured id, modifier and
 * default flags. It takes the composer as its first argument and returns the unit result.
 */
package o;

public final class EmailSupportLambda implements TwoArgFunction {
    private int $id;
    private UiModifier $modifier;
    private int $changed;
    private int $$default;

    public EmailSupportLambda(int id, UiModifier modifier, int changed, int defaults) {
        this.$id = id;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        UiModifier modifier = this.$modifier;
        int changed = this.$changed;
        int defaults = this.$$default;
        UiComposer composer = (UiComposer) obj;
        Integer force = (Integer) obj2;
        // Forces recomposition and carries the caller's changed flags over to the restarted call
        int flags = changed | 1;
        // The flags hold one three-bit group per parameter, and bit 0 of each group is kept, as
        // are the top two bits. A set high bit moves down to the middle bit, and it stays high
        // only when both bits were set. For example, 0b100 becomes 0b010, 0b010 stays 0b010, and
        // 0b110 stays 0b110.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ResourceContent.render(id, modifier, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return UnitResult.INSTANCE;
    }
}
