/*
 * Returns the form's flag field as a Boolean, and throws IllegalArgumentException rather than
 * defaulting when the field is null.
 */
package common;

public final class FlagValueSupplier implements Invokable {
    private SubstitutionFormState state;

    public FlagValueSupplier(SubstitutionFormState staticVector) {
        this.state = staticVector;
    }

    @Override
    public final Object invoke() {
        Boolean value = this.state.flagField.getValue();
        if (value != null) {
            return Boolean.valueOf(value.booleanValue());
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
