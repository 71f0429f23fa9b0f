/*
 * Turns an InsuranceStatus into a StatusModel, or into null. Each StatusModel holds a localized
 * label read from the Context, a StatusTone and a false flag. mapStatus dispatches on the
 * top-level status type. Active, Expired and Suspended statuses carry a substatus, which goes to
 * one of three private helpers; the other types map straight to a fixed label and tone. Three
 * scheduled substatuses put a date, formatted by DateFormatter, into their label. Each branch
 * chain ends in NoWhenBranchMatchedException for any type it does not list.
 */
package o;

import android.content.Context;

import app.DateFormatter;

import it.prima.R;
import it.prima.feature.insurance.motor.model.InsuranceStatus;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceStatusMapper {
    /**
     * Returns null only for InsuranceStatus.Unknown. A status that matches no branch throws
     * NoWhenBranchMatchedException, so a new InsuranceStatus subtype needs its own branch here.
     */
    public static final StatusModel mapStatus(InsuranceStatus status, Context context) {
        StatusModel statusModel;
        // Both arguments are checked first, so a null status or context throws before any branch
        // runs, even for Unknown, which never reads the context.
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(context, "");
        // Active, Expired and Suspended are matched by type and passed to the helper for their
        // substatus, and that helper's result is returned unchanged.
        if (status instanceof InsuranceStatus.Active) {
            statusModel = mapActiveSubstatus(((InsuranceStatus.Active) status).getSubstatus(), context);
        } else if (status instanceof InsuranceStatus.Expired) {
            statusModel = mapExpiredSubstatus(((InsuranceStatus.Expired) status).getSubstatus(), context);
        } else if (status instanceof InsuranceStatus.Suspended) {
            statusModel = mapSuspendedSubstatus(((InsuranceStatus.Suspended) status).getSubstatus(), context);
        } else if (status instanceof InsuranceStatus.Paused) {
            // Paused, Withdrawn, Interrupted and Substituted all use NeutralOnLight, each with its
            // own string resource, so only the label tells them apart on screen.
            String label = context.getString(R.string.insurance_status_paused);
            Intrinsics.checkNotNullExpressionValue(label, "");
            // The label is checked against null before use, so a null from getString throws here
            // rather than building a StatusModel with no text.
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else if (Intrinsics.areEqual((Object) status, (Object) InsuranceStatus.Issued.INSTANCE)) {
            String label = context.getString(R.string.insurance_status_issued);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.SuccessOnLight, false);
        } else if (status instanceof InsuranceStatus.Withdrawn) {
            String label = context.getString(R.string.insurance_status_withdrawn);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else if (status instanceof InsuranceStatus.Interrupted) {
            String label = context.getString(R.string.insurance_status_interrupted);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else if (status instanceof InsuranceStatus.Locked) {
            // Among the statuses mapped directly in this method, Locked is the only one given
            // ErrorOnLight.
            String label = context.getString(R.string.insurance_status_locked);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.ErrorOnLight, false);
        } else if (status instanceof InsuranceStatus.Substituted) {
            String label = context.getString(R.string.insurance_status_substituted);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else if (Intrinsics.areEqual((Object) status, (Object) InsuranceStatus.Unknown.INSTANCE)) {
            // No string resource is read on this path, so the context goes unused for Unknown.
            statusModel = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return statusModel;
    }

    /**
     * An Unknown active substatus gets the same label and SuccessOnLight tone as ActiveStatus, so
     * a substatus the app does not recognize still shows as plain active.
     */
    private static final StatusModel mapActiveSubstatus(InsuranceStatus.Active.Substatus substatus, Context context) {
        StatusModel statusModel;
        if ((substatus instanceof InsuranceStatus.Active.Substatus.ActiveStatus) || (substatus instanceof InsuranceStatus.Active.Substatus.Unknown)) {
            String label = context.getString(R.string.insurance_status_active);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.SuccessOnLight, false);
        } else if (substatus instanceof InsuranceStatus.Active.Substatus.Unlocked) {
            String label = context.getString(R.string.insurance_status_active_unlocked);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.AlertOnLight, false);
        } else if (substatus instanceof InsuranceStatus.Active.Substatus.RenewalIssued) {
            String label = context.getString(R.string.insurance_status_active_renewal_issued);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else if (substatus instanceof InsuranceStatus.Active.Substatus.PaymentError) {
            String label = context.getString(R.string.insurance_status_active_payment_error);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.ErrorOnLight, false);
        } else if (substatus instanceof InsuranceStatus.Active.Substatus.Expiring) {
            String label = context.getString(R.string.insurance_status_active_expiring);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.ErrorOnLight, false);
        } else if (substatus instanceof InsuranceStatus.Active.Substatus.SuspensionScheduled) {
            // The suspension date goes through DateFormatter.format, and the text it returns is
            // the only format argument to getString, which puts it into the resource's
            // placeholder.
            String label = context.getString(R.string.insurance_status_active_suspension_scheduled, new Object[]{DateFormatter.format(((InsuranceStatus.Active.Substatus.SuspensionScheduled) substatus).getSuspensionDate())});
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else if (substatus instanceof InsuranceStatus.Active.Substatus.SubstitutionScheduled) {
            // Same shape as the suspension case, with the date read from
            // SubstitutionScheduled.getSubstitutionDate.
            String label = context.getString(R.string.insurance_status_active_substitution_scheduled, new Object[]{DateFormatter.format(((InsuranceStatus.Active.Substatus.SubstitutionScheduled) substatus).getSubstitutionDate())});
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return statusModel;
    }

    /**
     * Archived and Unknown reuse the ExpiredStatus label and NeutralOnLight tone, so among expired
     * substatuses only PaymentError looks different.
     */
    private static final StatusModel mapExpiredSubstatus(InsuranceStatus.Expired.Substatus substatus, Context context) {
        StatusModel statusModel;
        if (substatus instanceof InsuranceStatus.Expired.Substatus.ExpiredStatus) {
            String label = context.getString(R.string.insurance_status_expired);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else if (substatus instanceof InsuranceStatus.Expired.Substatus.PaymentError) {
            String label = context.getString(R.string.insurance_status_expired_payment_error);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.ErrorOnLight, false);
        } else if ((substatus instanceof InsuranceStatus.Expired.Substatus.Archived) || (substatus instanceof InsuranceStatus.Expired.Substatus.Unknown)) {
            String label = context.getString(R.string.insurance_status_expired);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return statusModel;
    }

    /**
     * An Unknown suspended substatus falls back to the plain suspended label, as the Active and
     * Expired helpers also do for Unknown.
     */
    private static final StatusModel mapSuspendedSubstatus(InsuranceStatus.Suspended.Substatus substatus, Context context) {
        StatusModel statusModel;
        if ((substatus instanceof InsuranceStatus.Suspended.Substatus.SuspendedStatus) || (substatus instanceof InsuranceStatus.Suspended.Substatus.Unknown)) {
            String label = context.getString(R.string.insurance_status_suspended);
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else if (substatus instanceof InsuranceStatus.Suspended.Substatus.ReactivationScheduled) {
            // The reactivation date is formatted the same way as the dates in mapActiveSubstatus
            // and filled into the scheduled-reactivation string.
            String label = context.getString(R.string.insurance_status_suspended_reactivation_scheduled, new Object[]{DateFormatter.format(((InsuranceStatus.Suspended.Substatus.ReactivationScheduled) substatus).getReactivationDate())});
            Intrinsics.checkNotNullExpressionValue(label, "");
            Intrinsics.checkNotNullParameter(label, "");
            statusModel = new StatusModel(label, StatusTone.NeutralOnLight, false);
        } else {
            // A Suspended substatus outside these three types ends here instead of producing a
            // StatusModel.
            throw new NoWhenBranchMatchedException();
        }
        return statusModel;
    }
}
