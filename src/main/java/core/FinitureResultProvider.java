/*
 * Provider that reports the currently selected vehicle finiture as a Result. It yields Success
 * with the value when one is set. Otherwise it yields Failure with a validation message for the
 * VEHICLE_FINITURE field.
 */
package core;

import it.prima.R;
import it.prima.feature.substitution.model.VehicleFiniture;

public final class FinitureResultProvider implements Provider {
    private ResourceSource source;
    private ResourceSet resources;

    public FinitureResultProvider(ResourceSource source, ResourceSet resources) {
        this.source = source;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        ResourceSet resources = this.resources;
        VehicleFiniture finiture = this.source.finitureState.getValue();
        // A null state value means nothing is selected yet.
        if (finiture != null) {
            return (Result) new Result.Success(finiture);
        }
        // The resources are read only here, to load the localized error text from the string
        // resource.
        return (Result) new Result.Failure(new ValidationErrorBuilder().add((FieldKey) FieldSpec.Field.VEHICLE_FINITURE.key, new ValidationMessage(resources.context.getString(R.string.substitution_form_error_select_value))));
    }
}
