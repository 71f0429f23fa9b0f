/*
 * Chooses at most one warning to show for an insurance, with its text taken from Android string
 * resources. The constructor pulls an Insurance out of the injected Result once. getWarning then
 * tests that insurance's status for lack of cover and, failing that, its first payment method
 * change for a charge due today or tomorrow by the injected clock. With no Insurance, no warning
 * is produced.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import j$.time.Duration;
import j$.time.LocalDate;
import j$.time.ZonedDateTime;
import j$.time.chrono.ChronoLocalDate;
import j$.time.temporal.Temporal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InsuranceWarnings implements WarningSource {
    private final Context context;
    private final Result<Insurance, HomeInsurance> insuranceResult;
    /**
     * Supplies the current time; read only when a payment method change is present.
     */
    private final ValueProvider<ZonedDateTime> clock;
    /**
     * Null when the Result's option holds nothing; getWarning then returns null.
     */
    private final Insurance insurance;

    @Injectable
    public InsuranceWarnings(Context context, Result<Insurance, HomeInsurance> result, ValueProvider<ZonedDateTime> clock) {
        NullGuard.checkArgument(context, "");
        NullGuard.checkArgument(result, "");
        NullGuard.checkArgument(clock, "");
        this.context = context;
        this.insuranceResult = result;
        this.clock = clock;
        this.insurance = (Insurance) result.toOption().orNull();
    }

    /**
     * Warns first that the insurance is not covering (paused, suspended, unlocked or locked),
     * otherwise that the next charge of a payment method is due within a day.
     */
    @Override
    public final InsuranceWarning getWarning() {
        InsuranceWarning warning;
        InsuranceAction.ChangePaymentMethod changePaymentMethod;
        Insurance statusInsurance = this.insurance;
        if (statusInsurance == null) {
            warning = null;
        } else {
            InsuranceStatus status = statusInsurance.getStatus();
            // Paused and Suspended always count as not covered, Locked counts, and Active only
            // when its substatus is Unlocked; any other status gives false.
            boolean notCovered = status instanceof InsuranceStatus.Paused ? true : status instanceof InsuranceStatus.Suspended ? true : status instanceof InsuranceStatus.Active ? ((InsuranceStatus.Active) status).getSubstatus() instanceof InsuranceStatus.Active.Substatus.Unlocked : status instanceof InsuranceStatus.Locked;
            if (notCovered) {
                String title = this.context.getString(R.string.insurance_detail_warning_currently_not_covered_title);
                NullGuard.checkValue(title, "");
                String description = this.context.getString(R.string.insurance_detail_warning_currently_not_covered_description);
                NullGuard.checkValue(description, "");
                warning = new InsuranceWarning(title, description, InsuranceWarning.Type.CurrentlyNotCovered);
            } else {
                warning = null;
            }
        }
        // The charge check runs only when no cover warning was chosen, so a not-covered insurance
        // never gets the charge warning.
        if (warning == null) {
            Insurance actionsInsurance = this.insurance;
            if (actionsInsurance == null) {
                changePaymentMethod = null;
            } else {
                // Keeps only ChangePaymentMethod actions and uses the first in list order; later
                // ones are ignored.
                Iterable iterable = (Iterable) actionsInsurance.getActions();
                Collection collection = new ArrayList();
                for (Object obj : iterable) {
                    if (obj instanceof InsuranceAction.ChangePaymentMethod) {
                        collection.add(obj);
                    }
                }
                List list = (List) collection;
                NullGuard.checkArgument(list, "");
                changePaymentMethod = (InsuranceAction.ChangePaymentMethod) (list.isEmpty() ? null : list.get(0));
            }
            if (changePaymentMethod == null) {
                warning = null;
            } else {
                // Only the date part of the clock's time is used, in that time's own zone.
                LocalDate localDate = this.clock.provide().toLocalDate();
                LocalDate nextChargeDate = changePaymentMethod.getNextChargeDate();
                warning = null;
                // Warns when the charge date is today or later and at most one whole day ahead:
                // with today as day D, a charge on D or D+1 warns, D+2 gives 2 days and does not,
                // and D-1 fails the first test.
                if (localDate.compareTo((ChronoLocalDate) nextChargeDate) <= 0 && Duration.between((Temporal) localDate.atStartOfDay(), (Temporal) nextChargeDate.atStartOfDay()).toDays() <= 1) {
                    String chargeTitle = this.context.getString(R.string.insurance_detail_warning_next_charge_title);
                    NullGuard.checkValue(chargeTitle, "");
                    String chargeDescription = this.context.getString(R.string.insurance_detail_warning_next_charge_description);
                    NullGuard.checkValue(chargeDescription, "");
                    warning = new InsuranceWarning(chargeTitle, chargeDescription, InsuranceWarning.Type.NextCharge);
                }
            }
        }
        return warning;
    }
}
