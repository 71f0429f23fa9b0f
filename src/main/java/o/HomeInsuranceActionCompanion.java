/*
 * Subclass that only forwards its name to HomeInsuranceStatusWithdrawn and adds nothing.
 */
package o;

public class HomeInsuranceActionCompanion extends HomeInsuranceStatusWithdrawn {
    public HomeInsuranceActionCompanion(String name) {
        super(name);
    }
}
