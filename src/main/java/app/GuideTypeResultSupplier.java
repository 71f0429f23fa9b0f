/*
 * Computes the FieldResult for the guide type field each time invoke is called, reading the form
 * context and the current input values.
 */
package app;

public final class GuideTypeResultSupplier implements Producer {
    /**
     * Supplies availability, the insurance's current guide type and the Context used for the error
     * text.
     */
    private SubstitutionFormContext listener;

    /**
     * Its guideTypeInput is read afresh on every invoke, so the result tracks the latest
     * selection.
     */
    private FormValues source;

    // Valid without a value when the guide type can't be changed or is unchanged.
    @Override
    public final Object invoke() {
        SubstitutionFormContext formContext = this.listener;
        FormValues source = this.source;
        if (!formContext.availability.isChangeGuideTypeAvailable()) {
            return new FieldResult.Valid<>(null);
        }
        // Reference comparison of enum values; if the current type and the selection are both
        // null, the result is Valid with no value, not the error below.
        if (formContext.insurance.getGuideType() == (GuideType) source.guideTypeInput.selectedValue()) {
            return new FieldResult.Valid<>(null);
        }
        GuideType selected = (GuideType) source.guideTypeInput.selectedValue();
        FieldResult result;
        // Here the selection differs from the current type, so a null selection means nothing was
        // picked.
        if (selected != null) {
            result = new FieldResult.Valid<>(selected);
        } else {
            // The error is keyed under GUIDE_TYPE so it belongs to that select field.
            FieldErrors errors = new FieldErrors()
                    .put((FieldKey) FormKeys.SelectFields.GUIDE_TYPE.key,
                    new FieldError(formContext.context.getString(it.prima.R.string.substitution_form_error_select_value)));
            result = new FieldResult.Invalid<>(errors);
        }
        return result;
    }

    public GuideTypeResultSupplier(SubstitutionFormContext paramsSupplier, FormValues source) {
        this.listener = paramsSupplier;
        this.source = source;
    }
}
