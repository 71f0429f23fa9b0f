/*
 * Gives a switch over ConsentState fixed case numbers 1 to 4 that do not depend on the constants'
 * order.
 */
package o;

// Maps ConsentState ordinals to switch case indices.
final class ConsentStateSwitchMap {
    /**
     * Sized from the enum at run time; entries not listed stay 0, which matches no case.
     */
    static final int[] $SwitchMap$o$ConsentState = new int[ConsentState.values().length];

    static {
        // Each assignment is guarded, so a constant missing at run time is skipped instead of
        // failing class initialization.
        try {
            $SwitchMap$o$ConsentState[ConsentState.POLICY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ConsentState[ConsentState.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ConsentState[ConsentState.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ConsentState[ConsentState.UNINITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
