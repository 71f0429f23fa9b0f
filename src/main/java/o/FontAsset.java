/*
 * Describes one font by family, name and style plus a scale; typeface stays null until something
 * assigns it.
 */
package o;

import android.graphics.Typeface;

public class FontAsset {
    public final String fontFamily;
    public final String fontName;
    public final String style;
    private final float scale;
    public Typeface typeface;

    public FontAsset(String family, String name, String style, float scale) {
        this.fontFamily = family;
        this.style = style;
        this.fontName = name;
        this.scale = scale;
    }
}
