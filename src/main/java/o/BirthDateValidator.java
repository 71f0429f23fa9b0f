/*
 * Builds the validation result for the owner's birth date. It reads the date picked in the field
 * state and returns a failure with the "select date" message when none is picked. A picked date
 * passes only if it lies in the range from 100 years before now to 18 years before now, both taken
 * from the environment clock. A date outside that range fails with the "invalid date" message tied
 * to the same birth-date field.
 */
package o;

import j$.time.LocalDate;
import j$.time.ZonedDateTime;

public final class BirthDateValidator implements Invokable {
    private ValidationEnvironment $environment;
    private DateFieldState $state;

    @Override
    public final Object invoke() {
        ValidationEnvironment validationEnvironment;
        DateFieldState dateFieldState;
        Result result;
        validationEnvironment = $environment;
        dateFieldState = $state;
        FieldRef.Key fieldRef = FormFields.fields.OWNER_BIRTH_DATE.field;
        Object now = validationEnvironment.clock.now();
        Checks.checkNotNullExpressionValue(now, "");
        // The earliest allowed date: with the clock on 1 June of year Y, this is 1 June of year
        // Y-100.
        LocalDate minDate = ((ZonedDateTime) now).minusYears(100L).toLocalDate();
        Object now2 = validationEnvironment.clock.now();
        Checks.checkNotNullExpressionValue(now2, "");
        // The latest allowed date, which sets the minimum age: with the clock on 1 June of year Y,
        // this is 1 June of year Y-18, so a date in year Y-17 fails.
        LocalDate maxDate = ((ZonedDateTime) now2).minusYears(18L).toLocalDate();
        LocalDate localDate = dateFieldState.selectedDate.get();
        // No picked date gives its own failure message, separate from the out-of-range message
        // below.
        if (localDate == null) {
            ValidationError addError = new ValidationError().addError((FieldRef) fieldRef, new ErrorMessage(validationEnvironment.context.getString(it.prima.R.string.substitution_form_error_select_date)));
            result = new Result.Failure<>(addError);
        } else {
            Comparable start = (Comparable) minDate;
            Checks.requireNotNull(maxDate);
            Comparable end = (Comparable) maxDate;
            Checks.checkNotNull(start, "");
            Checks.checkNotNull(end, "");
            // The range is built from minDate to maxDate in that order; a date between them gives
            // Success holding that same LocalDate.
            if (((ClosedRange) new ComparableRange<>(start, end)).contains((Comparable) localDate)) {
                result = new Result.Success<>(localDate);
            } else {
                ValidationError addError2 = new ValidationError().addError((FieldRef) fieldRef, new ErrorMessage(validationEnvironment.context.getString(it.prima.R.string.substitution_form_error_invalid_date)));
                result = new Result.Failure<>(addError2);
            }
        }
        return result;
    }

    public BirthDateValidator(ValidationEnvironment validationEnvironment, DateFieldState dateFieldState) {
        this.$environment = validationEnvironment;
        this.$state = dateFieldState;
    }
}
