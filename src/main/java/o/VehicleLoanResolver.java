/*
 * Reads the loan company name from the holder and returns Success with it, or a field-keyed
 * Failure when no usable name exists.
 */
package o;

public final class VehicleLoanResolver implements ZeroArgFunction {
    private ViewModelHolder holder;
    private ResourceHolder resources;

    public VehicleLoanResolver(ViewModelHolder holder, ResourceHolder resources) {
        this.holder = holder;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        Result result;
        ViewModelHolder holder = this.holder;
        ResourceHolder resources = this.resources;
        String name = holder.nameSource.getName();
        if (name != null) {
            // Blank names count as missing. For example "  " becomes null and falls through to the
            // failure, as a null name does.
            if (StringUtils.isBlank(name)) {
                name = null;
            }
            if (name != null) {
                result = new Result.Success(name);
                return result;
            }
        }
        // The failure attaches the "insert value" message to the loan company name field key.
        result = new Result.Failure(new ErrorBuilder().addField(FieldNames.LoanField.VEHICLE_LOAN_COMPANY_NAME.key, new ErrorMessage(resources.context.getString(it.prima.R.string.substitution_form_error_insert_value))));
        return result;
    }
}
