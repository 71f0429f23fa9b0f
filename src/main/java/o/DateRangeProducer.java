/*
 * Validates the vehicle purchase month held in the form and turns it into a Result: either a
 * success carrying the chosen YearMonth, or an error tied to the purchase-date field. The accepted
 * window is computed from the environment clock on every call, so it moves with the current time.
 */
package o;

import j$.time.YearMonth;
import j$.time.ZonedDateTime;

public final class DateRangeProducer implements Producer {
	private FormHolder holder;

	private Environment environment;

	public DateRangeProducer(FormHolder formHolder, Environment environment) {
		this.holder = formHolder;
		this.environment = environment;
	}

	@Override
	public final Object invoke() {
		Result result;
		FormHolder holder = this.holder;
		Environment environment = this.environment;
		Field.Entry dateField = FormFields.purchaseFields.VEHICLE_PURCHASE_DATE.field;
		YearMonth selected = holder.purchaseDateField.get();
		Object now = environment.clock.now();
		Preconditions.checkNotNullExpressionValue(now, "");
		// The lower bound always starts in January. If the clock reads year Y, the earliest month
		// is January of Y minus 14, whatever the current month is.
		YearMonth earliest = YearMonth.of(((ZonedDateTime) now).getYear() - 14, 1);
		Object current = environment.clock.now();
		Preconditions.checkNotNullExpressionValue(current, "");
		YearMonth latest = YearMonth.from((ZonedDateTime) current);
		Preconditions.checkNotNullExpressionValue(latest, "");
		// When no month has been chosen, the result is the select-date message rather than the
		// invalid-date one.
		if (selected == null) {
			ErrorBuilder missingError = (new ErrorBuilder()).setError((Field) dateField, new ErrorMessage(environment.resources.getString(it.prima.R.string.substitution_form_error_select_date)));
			result = new Result.Error<>(missingError);
		} else {
			Comparable lower = (Comparable) earliest;
			Comparable upper = (Comparable) latest;
			Preconditions.checkNotNullParameter(lower, "");
			Preconditions.checkNotNullParameter(upper, "");
			// accepted months run from January fourteen years ago up to the current month
			Range range = (Range) (new ComparableInterval<>(lower, upper));
			if (range.contains((Comparable) selected)) {
				result = new Result.Success<>(selected);
			} else {
				ErrorBuilder invalidError = (new ErrorBuilder()).setError((Field) dateField, new ErrorMessage(environment.resources.getString(it.prima.R.string.substitution_form_error_invalid_date)));
				result = new Result.Error<>(invalidError);
			}
		}

		return result;
	}
}
