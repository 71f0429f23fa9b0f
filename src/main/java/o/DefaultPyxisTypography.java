/*
 * Builds one fixed set of text styles, of type getComposeScroller, from a PyxisColors instance and
 * returns them through PyxisTypography getters. The constructor creates a single base style
 * carrying the primary color value. It then layers three kinds of copy helpers on that base: a
 * size helper sets a FontDefaults size and line height, a font-family helper picks the default
 * family or one of two families built from bundled font resources, and a color helper swaps in one
 * PyxisColors color. Every style is computed in the constructor and stored in a final field, so
 * the getters return stored references and never rebuild anything. Equality, hashing and toString
 * look at the colors object alone.
 */
package o;

import java.util.Arrays;
import java.util.List;

/**
 * Instances do not change after construction: every field is final, and no method assigns one.
 */
public final class DefaultPyxisTypography implements PyxisTypography {
    /**
     * Source of every color used below. It must be non-null, because the constructor calls
     * primaryColorValue on it before anything else, which would throw NullPointerException on
     * null.
     */
    private final PyxisColors colors;
    /**
     * Root of every derived style. Only two arguments differ from the constructor defaults: the
     * text color and the platform-style object.
     */
    private final getComposeScroller baseStyle;
    /**
     * Built from the circular_medium font resource, whatever the field name suggests. It is also
     * returned by fontFamilyRegular().
     */
    private final ApiErrorConfigurationV2BodyAttributePath fontFamilyRegular;
    /**
     * Built from the circular_bold font resource.
     */
    private final ApiErrorConfigurationV2BodyAttributePath fontFamilyBold;
    /**
     * Each size tier yields three base styles, one per font family: default, fontFamilyRegular and
     * fontFamilyBold. Every suffixed field is a copy of one of those three with only the color
     * changed.
     */
    private final getComposeScroller displayLarge;
    private final getComposeScroller displayMedium;
    private final getComposeScroller displaySmall;
    private final getComposeScroller displaySmallColored;
    /**
     * headlineLarge, titleLarge and titleMedium all use the headline size tier. Field names do not
     * follow the size helper names, so check the constructor before assuming a size.
     */
    private final getComposeScroller headlineLarge;
    private final getComposeScroller headlineLargeAlt;
    private final getComposeScroller headlineLargeLight;
    private final getComposeScroller headlineLargeColored;
    private final getComposeScroller titleLarge;
    private final getComposeScroller titleLargeAlt;
    private final getComposeScroller titleLargeColored;
    private final getComposeScroller titleLargeLight;
    private final getComposeScroller titleLargeAlt2;
    private final getComposeScroller titleLargeTertiary;
    private final getComposeScroller titleLargeSurface;
    private final getComposeScroller titleMedium;
    private final getComposeScroller titleMediumLight;
    private final getComposeScroller titleMediumAlt;
    private final getComposeScroller titleMediumSurface;
    private final getComposeScroller titleMediumTertiary;
    private final getComposeScroller titleMediumColored;
    private final getComposeScroller titleMediumWithColors;
    private final getComposeScroller titleMediumSourceDefault;
    private final getComposeScroller bodyLarge;
    private final getComposeScroller bodyLargeLight;
    private final getComposeScroller bodyLargeSurface;
    private final getComposeScroller bodyLargeAlt;
    private final getComposeScroller bodyLargeSecondary;
    private final getComposeScroller bodyLargeColored;
    private final getComposeScroller bodyMedium;
    private final getComposeScroller bodyMediumLight;
    private final getComposeScroller bodyMediumAlt;
    private final getComposeScroller bodyMediumSurface;
    private final getComposeScroller bodyMediumColored;
    private final getComposeScroller bodyMediumSecondary;
    private final getComposeScroller bodySmall;
    private final getComposeScroller bodySmallLight;
    private final getComposeScroller bodySmallColored;
    private final getComposeScroller bodySmallAlt;
    private final getComposeScroller bodySmallSurface;
    private final getComposeScroller bodySmallSecondary;
    private final getComposeScroller labelLarge;
    private final getComposeScroller labelLargeLight;
    private final getComposeScroller labelLargeColored;
    private final getComposeScroller labelMedium;
    private final getComposeScroller labelMediumLight;
    private final getComposeScroller labelMediumSource;
    private final getComposeScroller labelMediumColored;
    private final getComposeScroller labelMediumSurface;
    private final getComposeScroller labelSmall;
    private final getComposeScroller labelSmallLight;
    private final getComposeScroller labelSmallColored;
    private final getComposeScroller labelSmallAlt;
    private final getComposeScroller labelSmallSecondary;
    private final getComposeScroller captionLarge;
    private final getComposeScroller captionMedium;
    private final getComposeScroller captionMediumLight;
    private final getComposeScroller captionSmall;
    private final getComposeScroller captionSmallLight;
    private final getComposeScroller overlineLarge;
    private final getComposeScroller overlineMedium;
    private final getComposeScroller overlineMediumLight;
    private final getComposeScroller overlineMediumColored;
    private final getComposeScroller overlineSmall;
    private final getComposeScroller overlineSmallLight;
    private final getComposeScroller overlineSmallSurface;
    private final getComposeScroller overlineSmallColored;

    /**
     * Order matters here. colors must be set before any color helper runs. fontFamilyRegular and
     * fontFamilyBold must be set before withFontFamilyRegular and withFontFamilyBold run, because
     * those helpers read the fields; a field still unset would pass null into the copy.
     */
    public DefaultPyxisTypography(PyxisColors colors) {
        this.colors = colors;
        long textColor = this.colors.primaryColorValue();
        // Constructed with true as its only argument and passed as the platform-style argument of
        // the base style. In this file it goes into no other style directly.
        getFromReflectionOrNull platformStyle = new getFromReflectionOrNull(true);
        // The last argument, 16252926, equals 2^24−1 minus 2^0 and 2^19. Of its low 24 bits, only
        // bits 0 and 19 are clear, matching the two non-default arguments: textColor at position 0
        // and platformStyle at position 19. Every helper below keeps the same rule, clearing
        // exactly the bits of the positions it fills.
        this.baseStyle = new getComposeScroller(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, platformStyle, null, 0, 0, null, 16252926, null);
        // A one-element list holding the medium font resource, which getType wraps into
        // fontFamilyRegular. The bold family below is built the same way.
        getPath[] mediumFonts = {getBodyContent.onActivityLayout(it.prima.R.font.circular_medium)};
        List<getPath> mediumFontList = Arrays.asList(mediumFonts);
        this.fontFamilyRegular = new getType(mediumFontList);
        getPath[] boldFonts = {getBodyContent.onActivityLayout(it.prima.R.font.circular_bold)};
        List<getPath> boldFontList = Arrays.asList(boldFonts);
        this.fontFamilyBold = new getType(boldFontList);
        // Display size tier. displaySmallColored is then copied from the bold member with the
        // primary color.
        this.displayLarge = withDefaultFontFamily(withDisplaySize(this.baseStyle));
        this.displayMedium = withFontFamilyRegular(withDisplaySize(this.baseStyle));
        this.displaySmall = withFontFamilyBold(withDisplaySize(this.baseStyle));
        this.displaySmallColored = withPrimaryColor(this.displaySmall);
        // Headline size with the default family. Three recolored copies follow, using the
        // secondary, on-surface and primary colors.
        this.headlineLarge = withDefaultFontFamily(withHeadlineSize(this.baseStyle));
        this.headlineLargeAlt = withSecondaryColor(this.headlineLarge);
        this.headlineLargeLight = withOnSurfaceColor(this.headlineLarge);
        this.headlineLargeColored = withPrimaryColor(this.headlineLarge);
        // Still headline size, but with fontFamilyRegular. Note the naming: titleLargeAlt takes
        // errorColor, while titleLargeAlt2 takes secondaryColor.
        this.titleLarge = withFontFamilyRegular(withHeadlineSize(this.baseStyle));
        this.titleLargeAlt = withErrorColor(this.titleLarge);
        this.titleLargeColored = withPrimaryColor(this.titleLarge);
        this.titleLargeLight = withOnSurfaceColor(this.titleLarge);
        this.titleLargeAlt2 = withSecondaryColor(this.titleLarge);
        this.titleLargeTertiary = withTertiaryColor(this.titleLarge);
        this.titleLargeSurface = withSurfaceColor(this.titleLarge);
        // Headline size with the bold family. Five helper-based recolors and two inline copies
        // follow.
        this.titleMedium = withFontFamilyBold(withHeadlineSize(this.baseStyle));
        this.titleMediumLight = withOnSurfaceColor(this.titleMedium);
        this.titleMediumAlt = withSecondaryColor(this.titleMedium);
        this.titleMediumSurface = withSurfaceColor(this.titleMedium);
        this.titleMediumTertiary = withTertiaryColor(this.titleMedium);
        this.titleMediumColored = withPrimaryColor(this.titleMedium);
        // The accentColor copy here and the contrastColor copy on the next line are written out
        // inline because no with*Color helper reads those accessors. Both use the same color-only
        // mask, 16777214, as the helpers.
        this.titleMediumWithColors = getComposeScroller.ICustomTabsCallback(this.titleMedium, this.colors.accentColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
        this.titleMediumSourceDefault = getComposeScroller.ICustomTabsCallback(this.titleMedium, this.colors.contrastColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
        // The title size tier feeds the body styles. The *Secondary variants here use errorColor,
        // while the *Alt variants use secondaryColor.
        this.bodyLarge = withDefaultFontFamily(withTitleSize(this.baseStyle));
        this.bodyLargeLight = withOnSurfaceColor(this.bodyLarge);
        this.bodyLargeSurface = withSurfaceColor(this.bodyLarge);
        this.bodyLargeAlt = withSecondaryColor(this.bodyLarge);
        this.bodyLargeSecondary = withErrorColor(this.bodyLarge);
        this.bodyLargeColored = withPrimaryColor(this.bodyLarge);
        this.bodyMedium = withFontFamilyRegular(withTitleSize(this.baseStyle));
        this.bodyMediumLight = withOnSurfaceColor(this.bodyMedium);
        this.bodyMediumAlt = withSecondaryColor(this.bodyMedium);
        this.bodyMediumSurface = withSurfaceColor(this.bodyMedium);
        this.bodyMediumColored = withPrimaryColor(this.bodyMedium);
        this.bodyMediumSecondary = withErrorColor(this.bodyMedium);
        this.bodySmall = withFontFamilyBold(withTitleSize(this.baseStyle));
        this.bodySmallLight = withOnSurfaceColor(this.bodySmall);
        this.bodySmallColored = withPrimaryColor(this.bodySmall);
        this.bodySmallAlt = withSecondaryColor(this.bodySmall);
        this.bodySmallSurface = withSurfaceColor(this.bodySmall);
        this.bodySmallSecondary = withErrorColor(this.bodySmall);
        // The body size tier feeds the label styles.
        this.labelLarge = withDefaultFontFamily(withBodySize(this.baseStyle));
        this.labelLargeLight = withOnSurfaceColor(this.labelLarge);
        this.labelLargeColored = withPrimaryColor(this.labelLarge);
        this.labelMedium = withFontFamilyRegular(withBodySize(this.baseStyle));
        this.labelMediumLight = withOnSurfaceColor(this.labelMedium);
        // Re-applies primaryColorValue, the accessor that colored baseStyle, rather than
        // primaryColor, which withPrimaryColor reads. labelMediumSource and labelMediumColored can
        // therefore differ whenever those two accessors return different values.
        this.labelMediumSource = getComposeScroller.ICustomTabsCallback(this.labelMedium, this.colors.primaryColorValue(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
        this.labelMediumColored = withPrimaryColor(this.labelMedium);
        this.labelMediumSurface = withSurfaceColor(this.labelMedium);
        this.labelSmall = withFontFamilyBold(withBodySize(this.baseStyle));
        this.labelSmallLight = withOnSurfaceColor(this.labelSmall);
        this.labelSmallColored = withPrimaryColor(this.labelSmall);
        this.labelSmallAlt = withSecondaryColor(this.labelSmall);
        this.labelSmallSecondary = withErrorColor(this.labelSmall);
        // The label size tier feeds the caption styles, and the caption size tier below feeds the
        // overline styles.
        this.captionLarge = withDefaultFontFamily(withLabelSize(this.baseStyle));
        this.captionMedium = withFontFamilyRegular(withLabelSize(this.baseStyle));
        this.captionMediumLight = withOnSurfaceColor(this.captionMedium);
        this.captionSmall = withFontFamilyBold(withLabelSize(this.baseStyle));
        this.captionSmallLight = withOnSurfaceColor(this.captionSmall);
        this.overlineLarge = withDefaultFontFamily(withCaptionSize(this.baseStyle));
        this.overlineMedium = withFontFamilyRegular(withCaptionSize(this.baseStyle));
        this.overlineMediumLight = withOnSurfaceColor(this.overlineMedium);
        this.overlineMediumColored = withPrimaryColor(this.overlineMedium);
        this.overlineSmall = withFontFamilyBold(withCaptionSize(this.baseStyle));
        this.overlineSmallLight = withOnSurfaceColor(this.overlineSmall);
        this.overlineSmallSurface = withSurfaceColor(this.overlineSmall);
        this.overlineSmallColored = withPrimaryColor(this.overlineSmall);
    }

    /**
     * Returns the circular_medium family built in the constructor, the same object every time.
     */
    @Override // o.PyxisTypography
    public final ApiErrorConfigurationV2BodyAttributePath fontFamilyRegular() {
        return this.fontFamilyRegular;
    }

    /**
     * Copies the style with only its color replaced by secondaryColor(). 16777214 is 2^24−2, so
     * bit 0, the color position, is the only clear bit. The other color helpers differ solely in
     * which PyxisColors accessor they read. This one backs every *Alt field except titleLargeAlt,
     * and also titleLargeAlt2.
     */
    private final getComposeScroller withSecondaryColor(getComposeScroller style) {
        return getComposeScroller.ICustomTabsCallback(style, this.colors.secondaryColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
    }

    /**
     * Backs only titleLargeTertiary and titleMediumTertiary.
     */
    private final getComposeScroller withTertiaryColor(getComposeScroller style) {
        return getComposeScroller.ICustomTabsCallback(style, this.colors.tertiaryColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
    }

    /**
     * Backs every field whose name ends in Surface.
     */
    private final getComposeScroller withSurfaceColor(getComposeScroller style) {
        return getComposeScroller.ICustomTabsCallback(style, this.colors.surfaceColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
    }

    /**
     * Backs every field whose name ends in Light.
     */
    private final getComposeScroller withOnSurfaceColor(getComposeScroller style) {
        return getComposeScroller.ICustomTabsCallback(style, this.colors.onSurfaceColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
    }

    /**
     * Backs every field whose name ends in Colored. That includes labelMediumColored, which
     * therefore reads primaryColor rather than primaryColorValue.
     */
    private final getComposeScroller withPrimaryColor(getComposeScroller style) {
        return getComposeScroller.ICustomTabsCallback(style, this.colors.primaryColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
    }

    /**
     * Backs every field named *Secondary, plus titleLargeAlt.
     */
    private final getComposeScroller withErrorColor(getComposeScroller style) {
        return getComposeScroller.ICustomTabsCallback(style, this.colors.errorColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
    }

    /**
     * Static because it reads no instance state; the family comes from
     * FontFamilies.defaultFontFamily(). 16777183 equals 2^24−1 minus 2^5, leaving only bit 5
     * clear, which is the font-family position.
     */
    private static getComposeScroller withDefaultFontFamily(getComposeScroller style) {
        return getComposeScroller.ICustomTabsCallback(style, 0L, 0L, null, null, null, FontFamilies.defaultFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183);
    }

    /**
     * Reads the instance field, so it gives the intended family only after the constructor has
     * assigned fontFamilyRegular. withFontFamilyBold has the same requirement for fontFamilyBold.
     */
    private final getComposeScroller withFontFamilyRegular(getComposeScroller style) {
        return getComposeScroller.ICustomTabsCallback(style, 0L, 0L, null, null, null, this.fontFamilyRegular, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183);
    }

    private final getComposeScroller withFontFamilyBold(getComposeScroller style) {
        return getComposeScroller.ICustomTabsCallback(style, 0L, 0L, null, null, null, this.fontFamilyBold, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183);
    }

    /**
     * Sets the size (position 1) and the line height (position 17) together, so they cannot drift
     * apart. 16646141 equals 2^24−1 minus 2^1 and 2^17, which clears exactly those two bits. The
     * other size helpers repeat this pattern with their own FontDefaults pair, and this one feeds
     * the display styles.
     */
    private static getComposeScroller withDisplaySize(getComposeScroller style) {
        FontDefaults fontDefaults = FontDefaults.INSTANCE;
        long displaySize = FontDefaults.displaySize();
        FontDefaults fontDefaults2 = FontDefaults.INSTANCE;
        return getComposeScroller.ICustomTabsCallback(style, 0L, displaySize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, FontDefaults.displayLineHeight(), null, null, null, 0, 0, null, 16646141);
    }

    /**
     * Feeds headlineLarge, titleLarge and titleMedium, together with all of their recolored
     * copies.
     */
    private static getComposeScroller withHeadlineSize(getComposeScroller style) {
        FontDefaults fontDefaults = FontDefaults.INSTANCE;
        long headlineSize = FontDefaults.headlineSize();
        FontDefaults fontDefaults2 = FontDefaults.INSTANCE;
        return getComposeScroller.ICustomTabsCallback(style, 0L, headlineSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, FontDefaults.headlineLineHeight(), null, null, null, 0, 0, null, 16646141);
    }

    /**
     * Feeds the three body base styles.
     */
    private static getComposeScroller withTitleSize(getComposeScroller style) {
        FontDefaults fontDefaults = FontDefaults.INSTANCE;
        long titleSize = FontDefaults.titleSize();
        FontDefaults fontDefaults2 = FontDefaults.INSTANCE;
        return getComposeScroller.ICustomTabsCallback(style, 0L, titleSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, FontDefaults.titleLineHeight(), null, null, null, 0, 0, null, 16646141);
    }

    /**
     * Feeds the three label base styles.
     */
    private static getComposeScroller withBodySize(getComposeScroller style) {
        FontDefaults fontDefaults = FontDefaults.INSTANCE;
        long bodySize = FontDefaults.bodySize();
        FontDefaults fontDefaults2 = FontDefaults.INSTANCE;
        return getComposeScroller.ICustomTabsCallback(style, 0L, bodySize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, FontDefaults.bodyLineHeight(), null, null, null, 0, 0, null, 16646141);
    }

    /**
     * Feeds the three caption base styles.
     */
    private static getComposeScroller withLabelSize(getComposeScroller style) {
        FontDefaults fontDefaults = FontDefaults.INSTANCE;
        long labelSize = FontDefaults.labelSize();
        FontDefaults fontDefaults2 = FontDefaults.INSTANCE;
        return getComposeScroller.ICustomTabsCallback(style, 0L, labelSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, FontDefaults.labelLineHeight(), null, null, null, 0, 0, null, 16646141);
    }

    /**
     * Feeds the three overline base styles.
     */
    private static getComposeScroller withCaptionSize(getComposeScroller style) {
        FontDefaults fontDefaults = FontDefaults.INSTANCE;
        long captionSize = FontDefaults.captionSize();
        FontDefaults fontDefaults2 = FontDefaults.INSTANCE;
        return getComposeScroller.ICustomTabsCallback(style, 0L, captionSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, FontDefaults.captionLineHeight(), null, null, null, 0, 0, null, 16646141);
    }

    /**
     * Like every getter here, this returns the field built in the constructor, so repeated calls
     * give the same object.
     */
    @Override // o.PyxisTypography
    public final getComposeScroller displaySmallColored() {
        return this.displaySmallColored;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller headlineLargeAlt() {
        return this.headlineLargeAlt;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller headlineLargeLight() {
        return this.headlineLargeLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller headlineLargeColored() {
        return this.headlineLargeColored;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller titleLarge() {
        return this.titleLarge;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller titleLargeColored() {
        return this.titleLargeColored;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller titleLargeLight() {
        return this.titleLargeLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller titleLargeAlt2() {
        return this.titleLargeAlt2;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller titleMediumLight() {
        return this.titleMediumLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller titleMediumAlt() {
        return this.titleMediumAlt;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller titleMediumColored() {
        return this.titleMediumColored;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodyLarge() {
        return this.bodyLarge;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodyLargeLight() {
        return this.bodyLargeLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodyLargeSurface() {
        return this.bodyLargeSurface;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodyLargeAlt() {
        return this.bodyLargeAlt;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodyLargeColored() {
        return this.bodyLargeColored;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodyMediumLight() {
        return this.bodyMediumLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodyMediumSurface() {
        return this.bodyMediumSurface;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodyMediumColored() {
        return this.bodyMediumColored;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodySmallColored() {
        return this.bodySmallColored;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller bodySmallSurface() {
        return this.bodySmallSurface;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller labelLarge() {
        return this.labelLarge;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller labelLargeLight() {
        return this.labelLargeLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller labelMediumLight() {
        return this.labelMediumLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller labelMediumSource() {
        return this.labelMediumSource;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller labelMediumSurface() {
        return this.labelMediumSurface;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller labelSmallLight() {
        return this.labelSmallLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller labelSmallAlt() {
        return this.labelSmallAlt;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller labelSmallSecondary() {
        return this.labelSmallSecondary;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller captionMediumLight() {
        return this.captionMediumLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller captionSmallLight() {
        return this.captionSmallLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller overlineMediumLight() {
        return this.overlineMediumLight;
    }

    @Override // o.PyxisTypography
    public final getComposeScroller overlineMediumColored() {
        return this.overlineMediumColored;
    }

    @Override
    public final String toString() {
        PyxisColors pyxisColors = this.colors;
        // Prints only the colors, for example DefaultPyxisTypography(colors=) followed by the
        // colors object's own toString inside the parentheses.
        return new StringBuilder("DefaultPyxisTypography(colors=").append(pyxisColors).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Hashes colors alone. This matches equals, which also compares only colors, so equal
        // instances always share a hash.
        return this.colors.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut before any comparison work.
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof check admits only DefaultPyxisTypography itself.
        // A null argument also fails here and returns false.
        if (!(other instanceof DefaultPyxisTypography)) {
            return false;
        }
        DefaultPyxisTypography defaultPyxisTypography = (DefaultPyxisTypography) other;
        // Only the two colors objects are compared, through
        // getGroupOfPlatformPermission.onActivityResized. The many derived style fields are never
        // compared one by one.
        if (!getGroupOfPlatformPermission.onActivityResized(this.colors, defaultPyxisTypography.colors)) {
            return false;
        }
        return true;
    }
}
