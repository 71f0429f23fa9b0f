/*
 * Injectable provider that never has a discount and always returns null.
 */
package o;

public final class EmptyDiscountProvider implements DiscountProvider {

    @Inject
    public EmptyDiscountProvider() {
    }

    @Override
    public final MgmModel.Discount getDiscount() {
        return null;
    }
}
