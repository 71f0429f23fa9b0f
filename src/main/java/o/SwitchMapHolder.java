/*
 * Maps FieldValueType ordinals to small case numbers for switch statements. BYTE_STRING is 1,
 * MESSAGE is 2, STRING is 3, and every other ordinal stays 0.
 */
package o;

final class SwitchMapHolder {
    static final int[] $SwitchMap$o$FieldValueType = new int[FieldValueType.values().length];

    static {
        try {
            // If the enum constant is missing at runtime, the error is caught so the class still
            // loads.
            $SwitchMap$o$FieldValueType[FieldValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            $SwitchMap$o$FieldValueType[FieldValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            $SwitchMap$o$FieldValueType[FieldValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
