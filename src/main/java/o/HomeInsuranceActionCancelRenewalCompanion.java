/*
 * Contract for iterating string key-value pairs as Map entries.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public interface HomeInsuranceActionCancelRenewalCompanion extends Iterable<Map.Entry<String, String>> {
    @Override
    Iterator<Map.Entry<String, String>> iterator();
}
