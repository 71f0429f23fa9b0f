/*
 * Supplies InsuranceActionPurchaseRenewal with a string per request for creating a trace, plus
 * attribute maps for requests, responses and errors.
 */
package o;

import java.util.Map;

public interface InsuranceActionMgmCompanion {
    String onActivityResized(o4c<?> request);

    Map<String, String> onActivityResized(p0<?> response);

    Map<String, String> extraCallbackWithResult(Throwable t);

    Map<String, String> extraCallbackWithResult(o4c<?> request);
}
