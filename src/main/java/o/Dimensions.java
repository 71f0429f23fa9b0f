/*
 * Holds fixed padding and spacing values that the static initializer builds once, plus factories
 * that derive an elevation spec and color sets from a StateCache. descendantRect memoizes its spec
 * in the cache and rebuilds it only when an input reports a change. The two color factories read
 * theme colors through the same cache and wrap four packed color longs in a ChildFocusFinderImpl.
 */
package o;

public final class Dimensions {

    public static final Dimensions INSTANCE;
    private static final Padding baseSize;
    private static final float largeSpacing;
    private static final float mediumSpacing;
    private static final Padding secondarySize;

    private Dimensions()
    {
    }

    public static final Padding getBaseSize()
    {
        return baseSize;
    }

    public static final float getLargeSpacing()
    {
        return largeSpacing;
    }

    public static final float getMediumSpacing()
    {
        return mediumSpacing;
    }

    public static final Padding getSecondarySize()
    {
        return secondarySize;
    }

    public static final ElevationSpec descendantRect(StateCache globalstate)
    {
        // All five dp inputs are checked with hasChanged in separate statements, so every input is
        // compared on each call before the cached value is read.
        float f = DpValue.of(2F);
        float f1 = DpValue.of(8F);
        float f2 = DpValue.of(0.0F);
        float f3 = DpValue.of(4F);
        float f4 = DpValue.of(4F);
        boolean flag = globalstate.hasChanged(f);
        boolean flag1 = globalstate.hasChanged(f1);
        boolean flag2 = globalstate.hasChanged(f2);
        boolean flag3 = globalstate.hasChanged(f3);
        boolean flag4 = globalstate.hasChanged(f4);
        Object obj = globalstate.getCachedValue();
        // Reuses the cached spec unless an input changed or nothing is cached yet.
        if(!(flag | flag1 | flag2 | flag3 | flag4) && obj != StateCache.Companion.getEmpty())
        {
            obj = ((ElevationSpec) (obj));
        } else
        {
            obj = new DefaultElevationSpec(f, f1, f2, f3, f4, null);
            // Storing the new spec lets later calls with unchanged inputs return the same
            // instance.
            globalstate.setCachedValue(obj);
        }
        return (ElevationSpec)obj;
    }

    public static final ChildFocusFinder createSortedChildren(StateCache globalstate)
    {
        ThemeValues theme = ThemeValues.INSTANCE;
        long l = ThemeValues.colors(globalstate).getAccent();
        long l1 = ContentColors.forBackground(l, globalstate);
        ThemeValues theme1 = ThemeValues.INSTANCE;
        // Foreground at 12% alpha is blended over the background, which gives the third color as
        // one composited value.
        long l2 = ColorValue.withAlpha(ThemeValues.colors(globalstate).getForeground(), 0.12F);
        ThemeValues theme2 = ThemeValues.INSTANCE;
        long l3 = ColorBlend.over(l2, ThemeValues.colors(globalstate).getBackground());
        ThemeValues theme3 = ThemeValues.INSTANCE;
        long l4 = ThemeValues.colors(globalstate).getForeground();
        AlphaLevels alphaLevels = AlphaLevels.INSTANCE;
        // The fourth color is the foreground, with its alpha resolved from 0.38 for both
        // arguments.
        return new ChildFocusFinderImpl(l, l1, l3, ColorValue.withAlpha(l4, AlphaLevels.resolve(0.38F, 0.38F, globalstate)), null);
    }

    public static ChildFocusFinder createTransparentSortedChildren(long l, long l1, long l2, StateCache globalstate, int i)
    {
        ColorValue.Companion companion = ColorValue.Companion;
        // The incoming first color is replaced with transparent, which is then passed as both the
        // first and the third color.
        l = ColorValue.Companion.getTransparent();
        ThemeValues theme = ThemeValues.INSTANCE;
        long l3 = ThemeValues.colors(globalstate).getForeground();
        AlphaLevels alphaLevels = AlphaLevels.INSTANCE;
        return new ChildFocusFinderImpl(l, l1, l, ColorValue.withAlpha(l3, AlphaLevels.resolve(0.38F, 0.38F, globalstate)), null);
    }

    static 
    {
        INSTANCE = new Dimensions();
        float f = DpValue.of(16F);
        float f1 = DpValue.of(8F);
        // The first and third sides share 16dp, and the second and fourth share 8dp.
        baseSize = new SimplePadding(f, f1, f, f1, null);
        largeSpacing = DpValue.of(64F);
        mediumSpacing = DpValue.of(36F);
        float f2 = DpValue.of(18F);
        float f3 = DpValue.of(8F);
        float f4 = DpValue.of(1F);
        float f5 = DpValue.of(8F);
        // This reads baseSize's top and bottom, so baseSize must be assigned before this line.
        secondarySize = new SimplePadding(f5, baseSize.getTop(), f5, baseSize.getBottom(), null);
    }
}
