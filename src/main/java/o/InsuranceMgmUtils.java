/*
 * Helpers that read a motor insurance: its first Mgm action, whether its status counts as in
 * force, and how far its invites have progressed as a percentage.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.util.ArrayList;
import java.util.List;

public final class InsuranceMgmUtils {
    /**
     * Returns the first Mgm action in the insurance's own action order, or null if there is none.
     * Actions of other types are skipped.
     */
    public static final InsuranceAction.Mgm findMgm(Insurance insurance) {
        List<InsuranceAction.Mgm> mgmActions = new ArrayList<>();
        for (Object action : insurance.getActions()) {
            if (action instanceof InsuranceAction.Mgm) {
                mgmActions.add((InsuranceAction.Mgm) action);
            }
        }
        return mgmActions.isEmpty() ? null : mgmActions.get(0);
    }

    public static final boolean isInForce(Insurance insurance) {
        // Active, Suspended and Paused all count as in force. Any other status returns false.
        return insurance.getStatus() instanceof InsuranceStatus.Active || insurance.getStatus() instanceof InsuranceStatus.Suspended || insurance.getStatus() instanceof InsuranceStatus.Paused;
    }

    public static final int invitePercent(Insurance insurance) {
        InsuranceAction.Mgm mgm = InsuranceMgmUtils.findMgm(insurance);
        if (mgm == null) {
            return 0;
        }
        int maxInvites = mgm.getMaxInvites();
        // A maximum of zero or below gives 0 instead of dividing by zero.
        Integer positiveMax = maxInvites > 0 ? Integer.valueOf(maxInvites) : null;
        if (positiveMax == null) return 0;
        int divisor = positiveMax;
        // Integer division truncates the result. Three invited out of ten gives 30, and two out of
        // three gives 66.
        return mgm.getInvitedInsurancesCount() * 100 / divisor;
    }
}
