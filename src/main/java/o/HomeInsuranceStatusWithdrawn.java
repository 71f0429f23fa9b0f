/*
 * Subclass of HomeInsuranceStatusCompanion bound to Integer that passes its string argument
 * unchanged to the parent constructor.
 */
package o;

public class HomeInsuranceStatusWithdrawn extends HomeInsuranceStatusCompanion<Integer> {
    public HomeInsuranceStatusWithdrawn(String str) {
        super(str);
    }
}
