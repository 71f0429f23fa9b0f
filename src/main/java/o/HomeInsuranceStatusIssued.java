/*
 * Key holder typed for String values; it only passes its key to the base class.
 */
package o;

public class HomeInsuranceStatusIssued extends HomeInsuranceStatusCompanion<String> {
    public HomeInsuranceStatusIssued(String key) {
        super(key);
    }
}
