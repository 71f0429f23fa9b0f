/*
 * Iterable adapter over a string map: iteration walks the stored map's own entry set, so it
 * follows the map's order and reflects later changes to the map, which is kept as passed.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public class HomeInsuranceStatusExpired implements HomeInsuranceActionCancelRenewalCompanion {
    private Map<String, String> attributes;

    @Override // o.HomeInsuranceActionCancelRenewalCompanion, java.lang.Iterable
    public Iterator<Map.Entry<String, String>> iterator() {
        // A null map from the constructor makes this throw NullPointerException.
        return this.attributes.entrySet().iterator();
    }

    public HomeInsuranceStatusExpired(Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
