/*
 * Maps an insurance's status, and for Active and Expired also its substatus, to the badge shown
 * for it. A badge is a localized label from the injected context paired with a BadgeVariant, or
 * null for statuses that get no badge. Several statuses share a label, so the label and variant
 * are picked per branch. Any status or substatus outside the listed cases throws
 * NoWhenBranchMatchedException, so a new subtype needs its own branch here.
 */
package core;

import android.content.Context;

import common.BadgeModel;
import common.BadgeVariant;
import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceStatus;
import javax.inject.Inject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceStatusBadgeMapper implements InsuranceStatusBadges {
    /**
     * Used only to resolve the string resources for badge labels.
     */
    private final Context context;

    @Inject
    public InsuranceStatusBadgeMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final BadgeModel badgeFor(Insurance insurance) {
        Intrinsics.checkNotNullParameter(insurance, "");
        InsuranceStatus status = insurance.getStatus();
        // Issued is handled in the final else branch with the issued label and SuccessOnDark;
        // every other status is tested in turn below.
        if (!Intrinsics.areEqual(status, InsuranceStatus.Issued.INSTANCE)) {
            if (status instanceof InsuranceStatus.Active) {
                InsuranceStatus.Active.Substatus substatus = ((InsuranceStatus.Active) status).getSubstatus();
                // Each negated check that fails for a listed substatus drops out of the nest to
                // the shared active badge, so ActiveStatus, Expiring, PaymentError, RenewalIssued,
                // SubstitutionScheduled, SuspensionScheduled and Unknown all end there.
                if (!Intrinsics.areEqual(substatus, InsuranceStatus.Active.Substatus.ActiveStatus.INSTANCE)) {
                    if (!(substatus instanceof InsuranceStatus.Active.Substatus.Expiring)) {
                        if (!Intrinsics.areEqual(substatus, InsuranceStatus.Active.Substatus.PaymentError.INSTANCE)) {
                            if (!Intrinsics.areEqual(substatus, InsuranceStatus.Active.Substatus.RenewalIssued.INSTANCE)) {
                                if (!(substatus instanceof InsuranceStatus.Active.Substatus.SubstitutionScheduled)) {
                                    if (!(substatus instanceof InsuranceStatus.Active.Substatus.SuspensionScheduled)) {
                                        if (!Intrinsics.areEqual(substatus, InsuranceStatus.Active.Substatus.Unknown.INSTANCE)) {
                                            // Only Unlocked gets its own label, with AlertOnDark;
                                            // a substatus matching none of the cases throws.
                                            if (substatus instanceof InsuranceStatus.Active.Substatus.Unlocked) {
                                                String label = this.context.getString(R.string.insurance_status_active_unlocked);
                                                // checkNotNullExpressionValue throws if getString
                                                // returned null, so BadgeModel is never built
                                                // without a label.
                                                Intrinsics.checkNotNullExpressionValue(label, "");
                                                return new BadgeModel(label, BadgeVariant.AlertOnDark);
                                            }
                                            throw new NoWhenBranchMatchedException();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shared by every listed Active substatus except Unlocked.
                String label = this.context.getString(R.string.insurance_status_active);
                Intrinsics.checkNotNullExpressionValue(label, "");
                return new BadgeModel(label, BadgeVariant.SuccessOnDark);
            } else if (status instanceof InsuranceStatus.Suspended) {
                String label = this.context.getString(R.string.insurance_status_suspended);
                Intrinsics.checkNotNullExpressionValue(label, "");
                return new BadgeModel(label, BadgeVariant.NeutralOnDark);
            } else if (status instanceof InsuranceStatus.Paused) {
                String label = this.context.getString(R.string.insurance_status_suspended);
                Intrinsics.checkNotNullExpressionValue(label, "");
                return new BadgeModel(label, BadgeVariant.NeutralOnDark);
            } else if (status instanceof InsuranceStatus.Interrupted) {
                String label = this.context.getString(R.string.insurance_status_interrupted);
                Intrinsics.checkNotNullExpressionValue(label, "");
                return new BadgeModel(label, BadgeVariant.NeutralOnDark);
            } else if (status instanceof InsuranceStatus.Locked) {
                String label = this.context.getString(R.string.insurance_status_locked);
                Intrinsics.checkNotNullExpressionValue(label, "");
                return new BadgeModel(label, BadgeVariant.ErrorOnDark);
            } else if (status instanceof InsuranceStatus.Substituted) {
                String label = this.context.getString(R.string.insurance_status_interrupted);
                Intrinsics.checkNotNullExpressionValue(label, "");
                return new BadgeModel(label, BadgeVariant.NeutralOnDark);
            } else if (status instanceof InsuranceStatus.Expired) {
                // Expired badges depend on the substatus, not on the status alone.
                InsuranceStatus.Expired.Substatus expiredSubstatus = ((InsuranceStatus.Expired) status).getSubstatus();
                if (expiredSubstatus instanceof InsuranceStatus.Expired.Substatus.ExpiredStatus) {
                    String label = this.context.getString(R.string.insurance_status_expired);
                    Intrinsics.checkNotNullExpressionValue(label, "");
                    return new BadgeModel(label, BadgeVariant.NeutralOnDark);
                } else if (expiredSubstatus instanceof InsuranceStatus.Expired.Substatus.PaymentError) {
                    String label = this.context.getString(R.string.insurance_status_active);
                    Intrinsics.checkNotNullExpressionValue(label, "");
                    return new BadgeModel(label, BadgeVariant.SuccessOnDark);
                } else if (Intrinsics.areEqual(expiredSubstatus, InsuranceStatus.Expired.Substatus.Archived.INSTANCE) || Intrinsics.areEqual(expiredSubstatus, InsuranceStatus.Expired.Substatus.Unknown.INSTANCE)) {
                    return null;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (status instanceof InsuranceStatus.Withdrawn) {
                String label = this.context.getString(R.string.insurance_status_interrupted);
                Intrinsics.checkNotNullExpressionValue(label, "");
                return new BadgeModel(label, BadgeVariant.NeutralOnDark);
            } else if (Intrinsics.areEqual(status, InsuranceStatus.Unknown.INSTANCE)) {
                return null;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            String label = this.context.getString(R.string.insurance_status_issued);
            Intrinsics.checkNotNullExpressionValue(label, "");
            return new BadgeModel(label, BadgeVariant.SuccessOnDark);
        }
    }
}
