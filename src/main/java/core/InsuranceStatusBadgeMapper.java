package core;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

/**
 * Maps an insurance's status to a localized badge label and style, or to null when no badge
 * applies.
 */
public final class InsuranceStatusBadgeMapper implements InsuranceStatusBadges {
    private final Context context;

    @InjectConstructor
    public InsuranceStatusBadgeMapper(Context context) {
        RuntimeChecks.checkParameterNotNull(context, "");
        this.context = context;
    }

    @Override
    public final StatusBadge badgeFor(Insurance insurance) {
        RuntimeChecks.checkParameterNotNull(insurance, "");
        InsuranceStatus status = insurance.getStatus();
        // Issued is handled in the final else branch with the issued label and success style.
        if (!RuntimeChecks.areEqual(status, InsuranceStatus.Issued.INSTANCE)) {
            if (status instanceof InsuranceStatus.Active) {
                InsuranceStatus.Active.Substatus substatus = ((InsuranceStatus.Active) status).getSubstatus();
                // Every Active substatus except Unlocked falls through to the plain active badge
                // below.
                if (!RuntimeChecks.areEqual(substatus, InsuranceStatus.Active.Substatus.Active_2.INSTANCE)) {
                    if (!(substatus instanceof InsuranceStatus.Active.Substatus.Expiring)) {
                        if (!RuntimeChecks.areEqual(substatus, InsuranceStatus.Active.Substatus.PaymentError.INSTANCE)) {
                            if (!RuntimeChecks.areEqual(substatus, InsuranceStatus.Active.Substatus.RenewalIssued.INSTANCE)) {
                                if (!(substatus instanceof InsuranceStatus.Active.Substatus.SubstitutionScheduled)) {
                                    if (!(substatus instanceof InsuranceStatus.Active.Substatus.SuspensionScheduled)) {
                                        if (!RuntimeChecks.areEqual(substatus, InsuranceStatus.Active.Substatus.Unknown.INSTANCE)) {
                                            // Unlocked is the only Active substatus with its own
                                            // label and the alert style.
                                            if (substatus instanceof InsuranceStatus.Active.Substatus.Unlocked) {
                                                String label = this.context.getString(R.string.insurance_status_active_unlocked);
                                                RuntimeChecks.checkValueNotNull(label, "");
                                                return new StatusBadge(label, BadgeStyle.AlertOnDark);
                                            }
                                            // An Active substatus type not listed here throws
                                            // instead of getting a default badge.
                                            throw new NoMatchingBranchException();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String label = this.context.getString(R.string.insurance_status_active);
                RuntimeChecks.checkValueNotNull(label, "");
                return new StatusBadge(label, BadgeStyle.SuccessOnDark);
            } else if (status instanceof InsuranceStatus.Suspended) {
                String label = this.context.getString(R.string.insurance_status_suspended);
                RuntimeChecks.checkValueNotNull(label, "");
                return new StatusBadge(label, BadgeStyle.NeutralOnDark);
            } else if (status instanceof InsuranceStatus.Paused) {
                String label = this.context.getString(R.string.insurance_status_suspended);
                RuntimeChecks.checkValueNotNull(label, "");
                return new StatusBadge(label, BadgeStyle.NeutralOnDark);
            } else if (status instanceof InsuranceStatus.Interrupted) {
                String label = this.context.getString(R.string.insurance_status_interrupted);
                RuntimeChecks.checkValueNotNull(label, "");
                return new StatusBadge(label, BadgeStyle.NeutralOnDark);
            } else if (status instanceof InsuranceStatus.Locked) {
                String label = this.context.getString(R.string.insurance_status_locked);
                RuntimeChecks.checkValueNotNull(label, "");
                return new StatusBadge(label, BadgeStyle.ErrorOnDark);
            } else if (status instanceof InsuranceStatus.Substituted) {
                String label = this.context.getString(R.string.insurance_status_interrupted);
                RuntimeChecks.checkValueNotNull(label, "");
                return new StatusBadge(label, BadgeStyle.NeutralOnDark);
            } else if (status instanceof InsuranceStatus.Expired) {
                InsuranceStatus.Expired.Substatus expiredSubstatus = ((InsuranceStatus.Expired) status).getSubstatus();
                if (expiredSubstatus instanceof InsuranceStatus.Expired.Substatus.Expired_2) {
                    String label = this.context.getString(R.string.insurance_status_expired);
                    RuntimeChecks.checkValueNotNull(label, "");
                    return new StatusBadge(label, BadgeStyle.NeutralOnDark);
                } else if (expiredSubstatus instanceof InsuranceStatus.Expired.Substatus.PaymentError) {
                    String label = this.context.getString(R.string.insurance_status_active);
                    RuntimeChecks.checkValueNotNull(label, "");
                    return new StatusBadge(label, BadgeStyle.SuccessOnDark);
                } else if (RuntimeChecks.areEqual(expiredSubstatus, InsuranceStatus.Expired.Substatus.Archived.INSTANCE) || RuntimeChecks.areEqual(expiredSubstatus, InsuranceStatus.Expired.Substatus.Unknown.INSTANCE)) {
                    return null;
                } else {
                    throw new NoMatchingBranchException();
                }
            } else if (status instanceof InsuranceStatus.Withdrawn) {
                String label = this.context.getString(R.string.insurance_status_interrupted);
                RuntimeChecks.checkValueNotNull(label, "");
                return new StatusBadge(label, BadgeStyle.NeutralOnDark);
            } else if (RuntimeChecks.areEqual(status, InsuranceStatus.Unknown.INSTANCE)) {
                return null;
            } else {
                // Any status type not listed above throws.
                throw new NoMatchingBranchException();
            }
        } else {
            String label = this.context.getString(R.string.insurance_status_issued);
            RuntimeChecks.checkValueNotNull(label, "");
            return new StatusBadge(label, BadgeStyle.SuccessOnDark);
        }
    }
}
