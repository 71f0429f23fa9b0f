/*
 * Builds a lookup from each SpecialForm constant's ordinal to a fixed case number from 1 to 13, so
 * a switch over SpecialForm branches on these numbers rather than on the ordinals themselves.
 */
package o;

// Maps enum constants to switch case labels; constants missing at runtime are skipped.
final class MergeStyleMap {
    /**
     * The array is sized to the runtime count of constants, and any slot left unset stays 0, which
     * matches none of the numbers 1 to 13.
     */
    static final int[] $SwitchMap$o$SpecialForm = new int[SpecialForm.values().length];

    static {
        // Each constant gets its own try, so a constant absent at runtime throws NoSuchFieldError
        // only for that entry and the rest are still filled.
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.CASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.CONTINUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.DEFINE_FUNCTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.FN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.IF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.QUOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.RETURN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.SWITCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$SpecialForm[SpecialForm.TERNARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
