/*
 * Validator that passes the input to a helper, then runs the stored supplier and discards its
 * result.
 */
package o;

public final class SupplierCallback
    implements DynamicVarValidatorCompanion {

    public SupplierCallback(getCreatedMillis supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void validate(ValidatorInput input) {
        getGroupOfPlatformPermission.extraCallback(input, "");
        supplier.invoke();
    }

    private getCreatedMillis supplier;
}
