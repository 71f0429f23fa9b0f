/*
 * Declares the single call that injects an AccidentWithMoreThanTwoVehiclesActivity.
 */
package o;

import it.prima.feature.claims.flow.ui.rca.AccidentWithMoreThanTwoVehiclesActivity;

public interface MoreThanTwoVehiclesComponent {

	void injectMoreThanTwoVehicles(
			AccidentWithMoreThanTwoVehiclesActivity activity
	);
}
