/*
 * Key holder typed for Boolean values; it only passes its key to the base class.
 */
package o;

public class HomeInsuranceStatusActive extends HomeInsuranceStatusCompanion<Boolean> {
    public HomeInsuranceStatusActive(String key) {
        super(key);
    }
}
