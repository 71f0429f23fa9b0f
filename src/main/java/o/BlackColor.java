/*
 * Holds one HexColor, parsed once from a fixed string, and hands out that instance.
 */
package o;

public final class BlackColor {
    private static final HexColor COLOR = HexColor.Companion.parse("000000ffff");

    public static final HexColor get() {
        return COLOR;
    }
}
