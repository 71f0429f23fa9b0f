/*
 * Checks that a vehicle brand has been picked on the form. It returns a success holding the brand,
 * or a failure holding a field error.
 */
package core;

import it.prima.feature.substitution.model.VehicleBrand;

public final class VehicleBrandResultSupplier implements NoArgFunction {
    private FormMessages listener;
    private SubstitutionFormFields brandSource;

    @Override // core.NoArgFunction
    public final Object invoke() {
        SubstitutionFormFields fields = this.brandSource;
        FormMessages messages = this.listener;
        VehicleBrand brand = fields.vehicleBrand.getValue();
        Outcome result;
        if (brand != null) {
            result = new Outcome.Success<>(brand);
        } else {
            // The failure holds one error, attached to the VEHICLE_BRAND field key, whose text is
            // the localized select-a-value message read from the resources of the stored form
            // messages.
            FieldErrors errors = new FieldErrors()
                    .with((FormFieldKey) SubstitutionForm.Field.VEHICLE_BRAND.key,
                    new ErrorMessage(messages.resources.getString(it.prima.R.string.substitution_form_error_select_value)));
            result = new Outcome.Failure<>(errors);
        }
        return result;
    }

    public VehicleBrandResultSupplier(SubstitutionFormFields brandSource, FormMessages listener) {
        this.brandSource = brandSource;
        this.listener = listener;
    }
}
