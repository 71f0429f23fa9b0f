/*
 * Validates the vehicle registration month against a moving window and against the outcome of the
 * purchase-date check supplied as a ResultSource. Checks run in order: missing date, out-of-range
 * date, then ordering against purchase. The first failing check decides the result. A conflict
 * with the purchase date puts errors on both the registration and purchase fields, so both inputs
 * are flagged together.
 */
package common;

public final class RegistrationDateValidator implements ValueSupplier {
    private ResultSource purchaseDateValidation;
    private FormContext form;
    private ScreenContext screen;

    @Override
    public final Object invoke() {
        ResultSource resultSource = this.purchaseDateValidation;
        FormContext formContext = this.form;
        ScreenContext screenContext = this.screen;
        // A purchase check that failed or has no value gives null here, and the ordering check is
        // then skipped.
        Object purchaseValue = ((ValidationOutcome) resultSource.getValue()).getValueOrNull();
        j$.time.YearMonth yearMonth = (j$.time.YearMonth) purchaseValue;
        FieldRef.Simple fieldRef = FieldDefinitions.DateFields.VEHICLE_REGISTRATION_DATE.ref;
        FieldRef.Simple fieldRef2 = FieldDefinitions.DateFields.VEHICLE_PURCHASE_DATE.ref;
        j$.time.YearMonth registrationDate = formContext.registrationDate.getValue();
        Object now = screenContext.clock.now();
        NullChecks.checkNotNullValue(now, "");
        // Earliest accepted registration date: January, 24 years ago
        j$.time.YearMonth yearMonth2 = j$.time.YearMonth.of(((j$.time.ZonedDateTime) now).getYear() - 24, 1);
        Object currentTime = screenContext.clock.now();
        NullChecks.checkNotNullValue(currentTime, "");
        j$.time.YearMonth from = j$.time.YearMonth.from((j$.time.temporal.TemporalAccessor) (j$.time.ZonedDateTime) currentTime);
        NullChecks.checkNotNullValue(from, "");
        // No date entered gets a "select a date" error before any range check runs.
        if (registrationDate == null) {
            ValidationResultBuilder validationResultBuilder = new ValidationResultBuilder();
            String string = screenContext.resources.getString(it.prima.R.string.substitution_form_error_select_date);
            return new ValidationOutcome.Invalid(validationResultBuilder.addError((FieldRef) fieldRef, new ErrorMessage(string)));
        } else if (!new BoundedRange(yearMonth2, from).contains((Comparable) registrationDate)) {
            ValidationResultBuilder validationResultBuilder2 = new ValidationResultBuilder();
            String string2 = screenContext.resources.getString(it.prima.R.string.substitution_form_error_invalid_date);
            return new ValidationOutcome.Invalid(validationResultBuilder2.addError((FieldRef) fieldRef, new ErrorMessage(string2)));
        } else if (yearMonth == null) {
            return new ValidationOutcome.Valid(registrationDate);
        } else {
            // Registration in the same month as purchase or earlier passes; a later month fails.
            if (registrationDate.compareTo(yearMonth) <= 0) {
                return new ValidationOutcome.Valid(registrationDate);
            }
            ValidationResultBuilder validationResultBuilder3 = new ValidationResultBuilder();
            String string3 = screenContext.resources.getString(it.prima.R.string.substitution_form_error_registration_after_purchase_date);
            ValidationResultBuilder addError = validationResultBuilder3.addError((FieldRef) fieldRef, new ErrorMessage(string3));
            String string4 = screenContext.resources.getString(it.prima.R.string.substitution_form_error_purchase_before_registration_date);
            return new ValidationOutcome.Invalid(addError.addError((FieldRef) fieldRef2, new ErrorMessage(string4)));
        }
    }

    /**
     * resultSource must produce a ValidationOutcome, since invoke casts its value.
     */
    public RegistrationDateValidator(ResultSource resultSource, FormContext formContext, ScreenContext screenContext) {
        this.purchaseDateValidation = resultSource;
        this.form = formContext;
        this.screen = screenContext;
    }
}
