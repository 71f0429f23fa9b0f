/*
 * Checks the occupation field of a form: invoke reads the field's current value and returns a
 * Valid result holding it, or an Invalid result with a field error when the value is null.
 */
package app;

import it.prima.R;
import it.prima.feature.substitution.model.Occupation;

public final class OccupationLoader implements Producer {
    private OccupationFormState source;
    private ResourceProvider holder;
    public OccupationLoader(OccupationFormState source, ResourceProvider holder) {
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        OccupationFormState source = this.source;
        ResourceProvider holder = this.holder;

        FieldErrors conversationId;

        Occupation occupation = source.occupation.getValue();

        if (occupation != null) {
            return new Result.Valid<>(occupation);
        } else {
            // The error is keyed to the owner-occupation field, and its text is the select-value
            // string resource, read through the provider's context.
            conversationId = new FieldErrors().add(
                    SubstitutionForm.Field.OWNER_OCCUPATION.key,
                    new ErrorText(holder.context.getString(R.string.substitution_form_error_select_value)));

            return new Result.Invalid<>(conversationId);
        }
    }
}
