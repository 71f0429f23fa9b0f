/*
 * Derives the MGM discount for one insurance. With no MGM action the result is null. A product
 * code other than 100 gives an earned discount tagged with that code. Code 100 gives a renewal
 * discount whose status depends on whether any purchase-renewal action is present. Instances are
 * created per insurance through the nested factory interface.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;

import java.util.ArrayList;
import java.util.List;

public final class DiscountResolver implements DiscountProvider {

    private final Insurance insurance;

    /**
     * Resolves the discount in an [Insurance] and provides it through [getDiscount] method.
     */
    public DiscountResolver(Insurance insurance) {
        Checks.checkNotNullParameter(insurance, "");
        this.insurance = insurance;
    }

    @Override
    public final MgmModel.Discount getDiscount() {
        InsuranceAction.Mgm mgmAction = InsuranceHelper.findMgm(insurance);
        if (mgmAction == null) {
            return null;
        }
        // The product code is read again for the Earned case, so it is passed through unchanged,
        // for example 200.
        if (InsuranceHelper.getProductCode(insurance) != 100) {
            return new MgmModel.Discount.Earned(mgmAction.getEarnedDiscountAmount(), InsuranceHelper.getProductCode(insurance));
        }
        // For example, if the actions hold one PurchaseRenewal the status is RENEWAL_AVAILABLE,
        // and if they hold none it is RENEWAL_NOT_AVAILABLE. The MGM action's earned amount is
        // used either way.
        List<Object> purchaseRenewals = new ArrayList<>();
        for (Object action : (Iterable<?>) insurance.getActions()) {
            if (action instanceof InsuranceAction.PurchaseRenewal) {
                purchaseRenewals.add(action);
            }
        }
        return !purchaseRenewals.isEmpty()
            ? new MgmModel.Discount.Renewal(mgmAction.getEarnedDiscountAmount(), MgmModel.Discount.Renewal.RenewalStatus.RENEWAL_AVAILABLE)
            : new MgmModel.Discount.Renewal(mgmAction.getEarnedDiscountAmount(), MgmModel.Discount.Renewal.RenewalStatus.RENEWAL_NOT_AVAILABLE);
    }

    public interface DiscountResolverFactory {
        DiscountResolver create(Insurance insurance);
    }
}
