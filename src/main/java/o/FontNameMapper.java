/*
 * Maps a typeface style, cast from the argument, to the font that Fonts.resolve finds for a fixed
 * name.
 */
package o;

class FontNameMapper implements Mapper {
    private final String fontName;

    @Override
    public Object invoke(Object typefaceStyle) {
        return Fonts.resolve(fontName, (TextAppearance.Font.Style) typefaceStyle);
    }

    public FontNameMapper(String fontName) {
        this.fontName = fontName;
    }
}
