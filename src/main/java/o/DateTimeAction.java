/*
 * Checks the form's effective date and time and returns either Result.Success with the combined
 * LocalDateTime or Result.Failure with errors keyed to the date and time fields. Each check
 * returns on the first failure: both missing, date missing, time missing, then out of range.
 * Messages come from the form's resources, and the allowed range comes from
 * FormResources.getMinimum and getMaximum.
 */
package o;

import it.prima.R;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public final class DateTimeAction implements Action {
    private FormResources formResources;
    private FormState formState;

    @Override
    public final Object invoke() {
        FormState formState = this.formState;
        FormResources formResources = this.formResources;
        Key.Date date = Fields.dates.EFFECTIVE_DATE.key;
        Key.Time time = Fields.times.EFFECTIVE_TIME.key;
        LocalDate value = formState.effectiveDate.getValue();
        LocalTime value2 = formState.effectiveTime.getValue();
        // When both are empty, the date field gets an error with no message so it is only flagged,
        // and the single "select date" message goes on the time field.
        if (value == null && value2 == null) {
            return new Result.Failure<>(new ErrorBuilder().add(date, new FieldError(null)).add(time, new FieldError(formResources.resources.getString(R.string.substitution_form_error_select_date))));
        }
        if (value == null) {
            return new Result.Failure<>(new ErrorBuilder().add(date, new FieldError(formResources.resources.getString(R.string.substitution_form_error_select_date))));
        }
        if (value2 == null) {
            return new Result.Failure<>(new ErrorBuilder().add(time, new FieldError(formResources.resources.getString(R.string.substitution_form_error_select_time))));
        }
        // Combining happens only after both parts are known to be non-null, since LocalDateTime.of
        // needs both.
        LocalDateTime of = LocalDateTime.of(value, value2);
        LocalDateTime minimum = formResources.getMinimum();
        LocalDateTime maximum = formResources.getMaximum();
        Comparable<? super LocalDateTime> comparable = (Comparable) of;
        // The bounds are inclusive: a value equal to the minimum or maximum passes. For example,
        // with a minimum of 09:00 on a chosen day, 08:59 that day compares below zero and fails,
        // while 09:00 passes.
        if (comparable.compareTo(minimum) < 0 || comparable.compareTo(maximum) > 0) {
            // As in the both-missing case, the date field is flagged with no message and the range
            // message, with both formatted bounds, goes on the time field.
            ErrorBuilder errorBuilder = new ErrorBuilder().add(date, new FieldError(null));
            Key key = time;
            LocalDateTime minimum2 = formResources.getMinimum();
            LocalDateTime maximum2 = formResources.getMaximum();
            String message = formResources.resources.getString(R.string.substitution_form_error_date_range,
                    DateFormatting.format(minimum2), DateFormatting.format(maximum2));
            return new Result.Failure<>(errorBuilder.add(key, new FieldError(message)));
        }
        return new Result.Success<>(of);
    }

    public DateTimeAction(FormState formState, FormResources formResources) {
        this.formState = formState;
        this.formResources = formResources;
    }
}
