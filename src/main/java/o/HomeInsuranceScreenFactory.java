/*
 * Creates a HomeInsuranceScreen for a given home insurance.
 */
package o;

public interface HomeInsuranceScreenFactory {
	HomeInsuranceScreen create(
		it.prima.feature.insurance.home.HomeInsurance insurance
	);
}
