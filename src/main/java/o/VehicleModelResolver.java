/*
 * Returns Success with the holder's selected vehicle model, or a Failure tied to the model field
 * when none is selected.
 */
package o;

import it.prima.feature.substitution.model.VehicleModel;

public final class VehicleModelResolver implements ZeroArgFunction {
    private ViewModelHolder holder;
    private ResourceHolder resources;

    public VehicleModelResolver(ViewModelHolder holder, ResourceHolder resources) {
        this.holder = holder;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        Result result;
        ViewModelHolder holder = this.holder;
        ResourceHolder resources = this.resources;
        VehicleModel model = holder.modelSource.getModel();
        if (model != null) {
            result = new Result.Success<>(model);
        } else {
            // A missing model attaches the "select value" message to the vehicle model field.
            result = new Result.Failure<>(new ErrorBuilder().addField(FieldNames.ModelField.VEHICLE_MODEL.field, new ErrorMessage(resources.context.getString(it.prima.R.string.substitution_form_error_select_value))));
        }
        return result;
    }
}
