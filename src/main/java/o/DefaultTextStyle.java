/*
 * Holds one StyleSpec built once when the class loads; every call returns that same shared
 * instance.
 */
package o;

public final class DefaultTextStyle {

    private static final StyleSpec defaultStyle = new StyleSpec("Light", "NeutralBase", "", StyleConstants.Values.defaultValue(), null);

    public static final StyleSpec getDefaultTextStyle() {
        return defaultStyle;
    }
}
