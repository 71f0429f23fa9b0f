/*
 * Declares the single call that injects an AccidentWithOneVehicleActivity.
 */
package o;

import it.prima.feature.claims.flow.ui.rca.AccidentWithOneVehicleActivity;

public interface OneVehicleComponent {

	void injectOneVehicle(AccidentWithOneVehicleActivity activity);
}
