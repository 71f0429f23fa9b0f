/*
 * Value source that always provides the boolean given at construction, boxed as Boolean.
 */
package app;

final class ConstantBoolean implements ValueSource {
    private final boolean value;

    public ConstantBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final Object provide() {
        return getValue();
    }

    public final Boolean getValue() {
        return value;
    }
}
