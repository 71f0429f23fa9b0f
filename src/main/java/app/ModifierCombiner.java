/*
 * Chains two UI modifiers, returning outer unchanged when inner is the shared EMPTY.
 */
package app;

public final class ModifierCombiner {
    static {
        UiModifier.EmptyModifier empty = UiModifier.EMPTY;
    }

    public static UiModifier combine(UiModifier outer, UiModifier inner) {
        // Identity check only; an EMPTY outer is still wrapped.
        if (inner == UiModifier.EMPTY) {
            return outer;
        }
        return new ChainedModifier(outer, inner);
    }
}
