/*
 * Gives the current value of the form's primary choice as a Boolean, and requires that a value has
 * been set.
 */
package core;

public final class RequiredBooleanSupplier implements NoArgFunction {
    private SubstitutionFormFields source;

    @Override // core.NoArgFunction
    public final Object invoke() {
        Boolean value = this.source.primaryChoice.getValue();
        if (value != null) {
            return Boolean.valueOf(value.booleanValue());
        }
        // An unset choice throws IllegalArgumentException, so callers never receive null.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public RequiredBooleanSupplier(SubstitutionFormFields source) {
        this.source = source;
    }
}
