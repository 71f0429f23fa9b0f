/*
 * Supplies the five named spacing sizes, in dp, from a fixed scale of values built once in the
 * constructor. The sizes run from extraSmall at 4 through small 10, medium 14 and large 20 to
 * extraLarge 30.
 */
package core;

/**
 * Each field holds the result of DpValue.of for the number in its name. Only the 4, 10, 14, 20 and
 * 30 values are returned by the Spacing methods.
 */
public final class DimensionScale implements Spacing {
    private final float size10;
    private final float size12;
    private final float size14;
    private final float size18;
    private final float size2;
    private final float size20;
    private final float size24;
    private final float size30;
    private final float size4;
    private final float size40;
    private final float size60;
    private final float size8;
    private final float size80;

    @Override // core.Spacing
    public final float extraSmall() {
        return size4;
    }

    @Override // core.Spacing
    public final float small() {
        return size10;
    }

    @Override // core.Spacing
    public final float medium() {
        return size14;
    }

    @Override // core.Spacing
    public final float large() {
        return size20;
    }

    @Override // core.Spacing
    public final float extraLarge() {
        return size30;
    }

    /**
     * The values are fixed at construction, so every getter returns the same number for the whole
     * life of the instance.
     */
    public DimensionScale() {
        this.size2 = DpValue.of(2.0f);
        this.size4 = DpValue.of(4.0f);
        this.size8 = DpValue.of(8.0f);
        this.size10 = DpValue.of(10.0f);
        this.size12 = DpValue.of(12.0f);
        this.size14 = DpValue.of(14.0f);
        this.size18 = DpValue.of(18.0f);
        this.size20 = DpValue.of(20.0f);
        this.size24 = DpValue.of(24.0f);
        this.size30 = DpValue.of(30.0f);
        this.size40 = DpValue.of(40.0f);
        this.size60 = DpValue.of(60.0f);
        this.size80 = DpValue.of(80.0f);
    }
}
