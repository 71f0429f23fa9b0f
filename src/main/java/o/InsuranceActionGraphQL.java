/*
 * Holds one GraphQL insurance action result. The required __typename sits alongside fourteen
 * optional action payloads, and at most some of these are set for a given response. It is a value
 * object: the fields are final and assigned once, and equals and hashCode compare every field in
 * declaration order. toString lists each field with a GraphQL-suffixed label.
 */
package o;

public final class InsuranceActionGraphQL {
    /**
     * Required and checked non-null in the constructor; it is package-private, unlike the action
     * fields.
     */
    final String typename;
    /**
     * Each action field below may be null, since the constructor checks only typename.
     */
    public final ChangePaymentMethodGraphQL changePaymentMethod;
    public final FixPaymentMethodAfterPaymentFailureGraphQL fixPaymentMethodAfterPaymentFailure;
    public final FixPaymentMethodAfterPaymentOverdueGraphQL fixPaymentMethodAfterPaymentOverdue;
    public final InviteFriendsGraphQL inviteFriends;
    public final InterruptGraphQL interrupt;
    public final ReactivateGraphQL reactivate;
    public final RescheduleCoveragesGraphQL rescheduleCoverages;
    public final SubstituteGraphQL substitute;
    public final SuspendGraphQL suspend;
    public final ViewRenewalProposalGraphQL viewRenewalProposal;
    public final CancelReactivationGraphQL cancelReactivation;
    public final CancelSuspensionGraphQL cancelSuspension;
    public final RequestClaimGraphQL requestClaim;
    public final UnlockGraphQL unlock;

    /**
     * Arguments are stored as given, in the same order as the field declarations.
     */
    public InsuranceActionGraphQL(final String typename, final ChangePaymentMethodGraphQL changePaymentMethod, final FixPaymentMethodAfterPaymentFailureGraphQL fixPaymentMethodAfterPaymentFailure, final FixPaymentMethodAfterPaymentOverdueGraphQL fixPaymentMethodAfterPaymentOverdue, final InviteFriendsGraphQL inviteFriends, final InterruptGraphQL interrupt, final ReactivateGraphQL reactivate, final RescheduleCoveragesGraphQL rescheduleCoverages, final SubstituteGraphQL substitute, final SuspendGraphQL suspend, final ViewRenewalProposalGraphQL viewRenewalProposal, final CancelReactivationGraphQL cancelReactivation, final CancelSuspensionGraphQL cancelSuspension, final RequestClaimGraphQL requestClaim, final UnlockGraphQL unlock) {
        super();
        // Fails at construction when typename is null, which lets hashCode call
        // typename.hashCode() without a guard.
        ObjectUtils.requireNonNull(typename, "");
        this.typename = typename;
        this.changePaymentMethod = changePaymentMethod;
        this.fixPaymentMethodAfterPaymentFailure = fixPaymentMethodAfterPaymentFailure;
        this.fixPaymentMethodAfterPaymentOverdue = fixPaymentMethodAfterPaymentOverdue;
        this.inviteFriends = inviteFriends;
        this.interrupt = interrupt;
        this.reactivate = reactivate;
        this.rescheduleCoverages = rescheduleCoverages;
        this.substitute = substitute;
        this.suspend = suspend;
        this.viewRenewalProposal = viewRenewalProposal;
        this.cancelReactivation = cancelReactivation;
        this.cancelSuspension = cancelSuspension;
        this.requestClaim = requestClaim;
        this.unlock = unlock;
    }

    @Override
    public final String toString() {
        final String typename = this.typename;
        final ChangePaymentMethodGraphQL changePaymentMethod = this.changePaymentMethod;
        final FixPaymentMethodAfterPaymentFailureGraphQL fixPaymentMethodAfterPaymentFailure = this.fixPaymentMethodAfterPaymentFailure;
        final FixPaymentMethodAfterPaymentOverdueGraphQL fixPaymentMethodAfterPaymentOverdue = this.fixPaymentMethodAfterPaymentOverdue;
        final InviteFriendsGraphQL inviteFriends = this.inviteFriends;
        final InterruptGraphQL interrupt = this.interrupt;
        final ReactivateGraphQL reactivate = this.reactivate;
        final RescheduleCoveragesGraphQL rescheduleCoverages = this.rescheduleCoverages;
        final SubstituteGraphQL substitute = this.substitute;
        final SuspendGraphQL suspend = this.suspend;
        final ViewRenewalProposalGraphQL viewRenewalProposal = this.viewRenewalProposal;
        final CancelReactivationGraphQL cancelReactivation = this.cancelReactivation;
        final CancelSuspensionGraphQL cancelSuspension = this.cancelSuspension;
        final RequestClaimGraphQL requestClaim = this.requestClaim;
        final UnlockGraphQL unlock = this.unlock;
        // Labels add a GraphQL suffix to each field name, for example changePaymentMethodGraphQL,
        // while typename is printed as __typename.
        return "InsuranceActionGraphQL(__typename=" + typename + ", changePaymentMethodGraphQL=" + changePaymentMethod + ", fixPaymentMethodAfterPaymentFailureGraphQL=" + fixPaymentMethodAfterPaymentFailure + ", fixPaymentMethodAfterPaymentOverdueGraphQL=" + fixPaymentMethodAfterPaymentOverdue + ", inviteFriendsGraphQL=" + inviteFriends + ", interruptGraphQL=" + interrupt + ", reactivateGraphQL=" + reactivate + ", rescheduleCoveragesGraphQL=" + rescheduleCoverages + ", substituteGraphQL=" + substitute + ", suspendGraphQL=" + suspend + ", viewRenewalProposalGraphQL=" + viewRenewalProposal + ", cancelReactivationGraphQL=" + cancelReactivation + ", cancelSuspensionGraphQL=" + cancelSuspension + ", requestClaimGraphQL=" + requestClaim + ", unlockGraphQL=" + unlock + ")";
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from typename, which the constructor guarantees is not null.
        int n = this.typename.hashCode();
        // Stays 0 when unlock is null; it is set below only for a non-null unlock.
        int n2 = 0;
        int hashCode;
        // Each optional field contributes 0 when null and its own hashCode otherwise, so all nulls
        // hash the same no matter which action is missing.
        if (this.changePaymentMethod == null) {
            hashCode = 0;
        } else {
            hashCode = this.changePaymentMethod.hashCode();
        }
        int hashCode2;
        if (this.fixPaymentMethodAfterPaymentFailure == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.fixPaymentMethodAfterPaymentFailure.hashCode();
        }
        int hashCode3;
        if (this.fixPaymentMethodAfterPaymentOverdue == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = this.fixPaymentMethodAfterPaymentOverdue.hashCode();
        }
        int hashCode4;
        if (this.inviteFriends == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = this.inviteFriends.hashCode();
        }
        int hashCode5;
        if (this.interrupt == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = this.interrupt.hashCode();
        }
        int hashCode6;
        if (this.reactivate == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = this.reactivate.hashCode();
        }
        int hashCode7;
        if (this.rescheduleCoverages == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = this.rescheduleCoverages.hashCode();
        }
        int hashCode8;
        if (this.substitute == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = this.substitute.hashCode();
        }
        int hashCode9;
        if (this.suspend == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = this.suspend.hashCode();
        }
        int hashCode10;
        if (this.viewRenewalProposal == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = this.viewRenewalProposal.hashCode();
        }
        int hashCode11;
        if (this.cancelReactivation == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = this.cancelReactivation.hashCode();
        }
        int hashCode12;
        if (this.cancelSuspension == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = this.cancelSuspension.hashCode();
        }
        int hashCode13;
        if (this.requestClaim == null) {
            hashCode13 = 0;
        } else {
            hashCode13 = this.requestClaim.hashCode();
        }
        if (this.unlock != null) {
            n2 = this.unlock.hashCode();
        }
        // Folds the fourteen optional hashes into the seed in declaration order, multiplying by 31
        // before each addition with int wraparound. When every action is null, the result is
        // typename.hashCode() times 31 to the 14th power.
        return (((((((((((((n * 31 + hashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + n2;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (this == o) {
            return true;
        }
        // Rejects null and any other type, since instanceof is false for both.
        if (!(o instanceof InsuranceActionGraphQL)) {
            return false;
        }
        final InsuranceActionGraphQL grapHQL = (InsuranceActionGraphQL)o;
        // Compares typename first and then each action in declaration order, stopping at the first
        // mismatch.
        return ObjectUtils.areEqual((Object)this.typename, (Object)grapHQL.typename) && ObjectUtils.areEqual((Object)this.changePaymentMethod, (Object)grapHQL.changePaymentMethod) && ObjectUtils.areEqual((Object)this.fixPaymentMethodAfterPaymentFailure, (Object)grapHQL.fixPaymentMethodAfterPaymentFailure) && ObjectUtils.areEqual((Object)this.fixPaymentMethodAfterPaymentOverdue, (Object)grapHQL.fixPaymentMethodAfterPaymentOverdue) && ObjectUtils.areEqual((Object)this.inviteFriends, (Object)grapHQL.inviteFriends) && ObjectUtils.areEqual((Object)this.interrupt, (Object)grapHQL.interrupt) && ObjectUtils.areEqual((Object)this.reactivate, (Object)grapHQL.reactivate) && ObjectUtils.areEqual((Object)this.rescheduleCoverages, (Object)grapHQL.rescheduleCoverages) && ObjectUtils.areEqual((Object)this.substitute, (Object)grapHQL.substitute) && ObjectUtils.areEqual((Object)this.suspend, (Object)grapHQL.suspend) && ObjectUtils.areEqual((Object)this.viewRenewalProposal, (Object)grapHQL.viewRenewalProposal) && ObjectUtils.areEqual((Object)this.cancelReactivation, (Object)grapHQL.cancelReactivation) && ObjectUtils.areEqual((Object)this.cancelSuspension, (Object)grapHQL.cancelSuspension) && ObjectUtils.areEqual((Object)this.requestClaim, (Object)grapHQL.requestClaim) && ObjectUtils.areEqual((Object)this.unlock, (Object)grapHQL.unlock);
    }
}
