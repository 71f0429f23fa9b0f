/*
 * Reports whether a value carries the primary or the secondary BitMask flag.
 */
package o;

public final class FlagCheck {
    public static final boolean isSet(int img) {
        return BitMask.hasFlag(img, BitMask.Companion.getPrimary()) || BitMask.hasFlag(img, BitMask.Companion.getSecondary());
    }
}
