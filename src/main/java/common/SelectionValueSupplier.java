/*
 * Each call returns the form state's selection field value as it is, null included, with no
 * validation.
 */
package common;

public final class SelectionValueSupplier implements Invokable {
    private SubstitutionFormState state;

    public SelectionValueSupplier(SubstitutionFormState staticVector) {
        this.state = staticVector;
    }

    @Override
    public final Object invoke() {
        return this.state.selectionField.getValue();
    }
}
