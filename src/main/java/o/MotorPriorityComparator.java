/*
 * Sorts motor dashboard call-to-action items by a fixed rank table, smaller rank first. compare
 * ranks both items through priority. When the ranks tie, it falls back to comparing effective
 * dates, but only if both items are InsuranceCTA or both are SaveCTA. Any other tie is reported
 * through reportError, using text built by describe, and the pair is treated as equal. A subtype
 * missing from the rank table makes priority throw UnknownMotorException, so compare throws as
 * well.
 */
package o;

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;

import java.util.Comparator;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import static common.ErrorReportingKt.reportError;

/**
 * Orders the motor insurance call to actions by priority, lowest value first.
 * Two actions with the same priority are ordered by their effective date.
 */
public final class MotorPriorityComparator implements Comparator<UiDashboardCallToAction.Motor>
{
    @Override
    public final int compare(UiDashboardCallToAction.Motor first, UiDashboardCallToAction.Motor second)
    {
        // Both ranks are computed before anything else, so an unranked item throws here even when
        // the other item is valid.
        int firstPriority = priority(first);
        int secondPriority = priority(second);

        if (firstPriority != secondPriority)
        {
            // Plain subtraction is enough because ranks only run from 0 to 12. For example, Unlock
            // (0) against Pay (5) returns -5, which puts Unlock first.
            return firstPriority - secondPriority;
        }
        // The order then comes from compareTo on the two insurances' effective dates, so dates
        // sort in that type's natural ascending order.
        if (first instanceof UiDashboardCallToAction.Motor.InsuranceCTA
                && second instanceof UiDashboardCallToAction.Motor.InsuranceCTA)
        {
            return ((UiDashboardCallToAction.Motor.InsuranceCTA) first).getInsurance().getEffectiveDate()
                    .compareTo(((UiDashboardCallToAction.Motor.InsuranceCTA) second).getInsurance().getEffectiveDate());
        }
        // Same date fallback for two save-based actions, using each save's effective date.
        if (first instanceof UiDashboardCallToAction.Motor.SaveCTA
                && second instanceof UiDashboardCallToAction.Motor.SaveCTA)
        {
            return ((UiDashboardCallToAction.Motor.SaveCTA) first).getSave().getEffectiveDate()
                    .compareTo(((UiDashboardCallToAction.Motor.SaveCTA) second).getSave().getEffectiveDate());
        }
        // Reached when the ranks match but neither date branch applied. The error is reported
        // rather than thrown, so the sort carries on. describe covers the same subtypes as
        // priority, so building this message does not throw.
        reportError(
            new IllegalStateException(
                StringsKt.trimIndent(
                    "\n              This shouldn't happen since the date should be compared only when two actions have the same priority.\n              Action 1: "
                        + describe(first)
                        + "\n              Action 2: "
                        + describe(second)
                        + "\n              "
                )
            )
        );
        // A result of 0 leaves the two items' relative order up to the sorting algorithm.
        return 0;
    }

    /**
     * The comparator holds no fields, so a single injected instance can be reused across sorts.
     */
    @Inject
    public MotorPriorityComparator() {}

    /**
     * The instanceof tests run top to bottom and also match subclasses, so the first test that
     * matches sets the rank. Reordering the tests can change which rank a subclass gets.
     */
    private static int priority(UiDashboardCallToAction.Motor cta)
    {
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.Unlock) return 0;
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthlyOverdue) return 1;
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthly) return 2;
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseRenewal) return 3;
        if (cta instanceof UiDashboardCallToAction.Motor.SaveCTA.PaySpooning) return 4;
        if (cta instanceof UiDashboardCallToAction.Motor.SaveCTA.Pay) return 5;
        if (cta instanceof UiDashboardCallToAction.Motor.SaveCTA.Book) return 6;
        if (cta instanceof UiDashboardCallToAction.Motor.SaveCTA.UploadDocuments) return 7;
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.Reactivate) return 8;
        if (cta instanceof UiDashboardCallToAction.Motor.Mgm) return 9;
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.ActiveInsuranceOnBoarding) return 10;
        if (cta instanceof UiDashboardCallToAction.Motor.EnablePushNotifications) return 11;
        if (cta instanceof UiDashboardCallToAction.Motor.EmptyState) return 12;
        // Any Motor subtype without a test above ends up here. A new subtype needs a rank in this
        // method, or every compare involving it throws.
        throw new UnknownMotorException();
    }

    /**
     * Builds the report text from the action kind, the insurance or save id where the subtype
     * carries one, and the rank taken from priority. For example, a Pay action gives "Pay motor
     * save <id> priority: 5".
     */
    private static String describe(UiDashboardCallToAction.Motor cta)
    {
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.Unlock)
        {
            return "Unlock insurance " + ((UiDashboardCallToAction.Motor.InsuranceCTA.Unlock) cta).getInsurance().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthly)
        {
            return "Payment error motor insurance "
                    + ((UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthly) cta).getInsurance().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthlyOverdue)
        {
            return "Payment error overdue motor insurance "
                    + ((UiDashboardCallToAction.Motor.InsuranceCTA.FixPaymentMethodMonthlyOverdue) cta).getInsurance().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.Mgm)
        {
            return "MGM motor insurance priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseRenewal)
        {
            return "Renew motor insurance "
                    + ((UiDashboardCallToAction.Motor.InsuranceCTA.PurchaseRenewal) cta).getInsurance().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.Reactivate)
        {
            return "Reactivate motor insurance "
                    + ((UiDashboardCallToAction.Motor.InsuranceCTA.Reactivate) cta).getInsurance().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.InsuranceCTA.ActiveInsuranceOnBoarding)
        {
            return "Active insurance onboarding "
                    + ((UiDashboardCallToAction.Motor.InsuranceCTA.ActiveInsuranceOnBoarding) cta).getInsurance().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.SaveCTA.Book)
        {
            return "Book motor save " + ((UiDashboardCallToAction.Motor.SaveCTA.Book) cta).getSave().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.SaveCTA.UploadDocuments)
        {
            return "Upload documents for motor save "
                    + ((UiDashboardCallToAction.Motor.SaveCTA.UploadDocuments) cta).getSave().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.SaveCTA.Pay)
        {
            return "Pay motor save " + ((UiDashboardCallToAction.Motor.SaveCTA.Pay) cta).getSave().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.SaveCTA.PaySpooning)
        {
            return "Pay motor spooning save "
                    + ((UiDashboardCallToAction.Motor.SaveCTA.PaySpooning) cta).getSave().getId()
                    + " priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.EmptyState)
        {
            return "Empty motor priority: " + priority(cta);
        }
        if (cta instanceof UiDashboardCallToAction.Motor.EnablePushNotifications)
        {
            return "Enable push notifications priority: " + priority(cta);
        }
        // Same fallback as in priority, reached only while building the error message for a tie.
        throw new UnknownMotorException();
    }
}
