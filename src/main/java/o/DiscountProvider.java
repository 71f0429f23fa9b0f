/*
 * Single-method contract for supplying an MGM discount; the implementations here may return null.
 */
package o;

public interface DiscountProvider {

    MgmModel.Discount getDiscount();
}
