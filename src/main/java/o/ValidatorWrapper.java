/*
 * Holds one Validators.Validator reference, set once at construction.
 */
package o;

final class ValidatorWrapper {
    final Validators.Validator validator;

    public ValidatorWrapper(Validators.Validator validator2) {
        this.validator = validator2;
    }
}
