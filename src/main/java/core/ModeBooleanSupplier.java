/*
 * Gives the current value of the form's secondary choice as a Boolean, and requires that a value
 * has been set.
 */
package core;

public final class ModeBooleanSupplier implements NoArgFunction {
    private SubstitutionFormFields mode;

    @Override // core.NoArgFunction
    public final Object invoke() {
        Boolean value = this.mode.secondaryChoice.getValue();
        if (value != null) {
            return Boolean.valueOf(value.booleanValue());
        }
        // An unset choice fails at once with IllegalArgumentException instead of returning null.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public ModeBooleanSupplier(SubstitutionFormFields mode) {
        this.mode = mode;
    }
}
