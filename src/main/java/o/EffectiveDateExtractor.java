/*
 * Reduces a HomeSaveEffectiveDate to a ZonedDateTime by checking its subtype.
 */
package o;

import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EffectiveDateExtractor {
    /**
     * Only SelectEffectiveDate and OrderEffectiveDate are handled. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final java.time.ZonedDateTime extractEffectiveDate(HomeSaveEffectiveDate effectiveDate) {
        // A null argument is rejected here, before any subtype check runs.
        Intrinsics.checkNotNullParameter(effectiveDate, "");
        java.time.ZonedDateTime date;
        if (effectiveDate instanceof HomeSaveEffectiveDate.SelectEffectiveDate) {
            // A select-date state yields the date chosen earlier, read from
            // getPreviouslySelectedDate.
            date = ((HomeSaveEffectiveDate.SelectEffectiveDate)effectiveDate).getPreviouslySelectedDate();
        } else {
            // Reached only when the value is not a SelectEffectiveDate, so only OrderEffectiveDate
            // passes this check.
            if (!(effectiveDate instanceof HomeSaveEffectiveDate.OrderEffectiveDate)) {
                throw new NoWhenBranchMatchedException();
            }

            // An order state yields its stored value as the date.
            date = ((HomeSaveEffectiveDate.OrderEffectiveDate)effectiveDate).getValue();
        }

        return date;
    }
}
