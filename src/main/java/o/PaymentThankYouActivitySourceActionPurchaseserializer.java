/*
 * Declares one operation that takes an AccidentWithTwoVehiclesReportActivity and returns nothing.
 */
package o;

import it.prima.feature.claims.flow.ui.rca.AccidentWithTwoVehiclesReportActivity;

public interface PaymentThankYouActivitySourceActionPurchaseserializer {
    void onActivityLayout(AccidentWithTwoVehiclesReportActivity accidentWithTwoVehiclesReportActivity);
}
