/*
 * Binds seven stored item arguments to a two-argument call. invoke casts its first argument to the
 * composer, never reads the second, forwards the stored values and adjusted flags to
 * ItemComposables.item, and returns the unit value.
 */
package o;

public final class BoundFunction implements TwoArgFunction {
    private String tag;
    private Integer id;
    private NoArgFunction callback;
    private TargetElement target;
    private ExtraData extra;
    private int flags;
    private int mode;

    public BoundFunction(String tag, Integer id, NoArgFunction callback, TargetElement target, ExtraData extra, int flags, int mode) {
        super();
        this.tag = tag;
        this.id = id;
        this.callback = callback;
        this.target = target;
        this.extra = extra;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        UiComposer composer = (UiComposer) object1;
        // Bit 0 is always forced on before the slot bits are rearranged, whatever flags the
        // constructor received.
        int changeFlags = this.flags | 1;
        // Moves the paired change bits of each parameter slot into their normalised positions.
        int lowBits = 0x12492492 & changeFlags;
        int highBits = 0x24924924 & changeFlags;
        ItemComposables.item(this.tag, this.id, this.callback, this.target, this.extra, composer, changeFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.mode);
        return UnitValue.INSTANCE;
    }
}
