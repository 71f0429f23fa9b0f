/*
 * Declares a source that exposes the home insurances as a Flow of lists.
 */
package o;

import kotlinx.coroutines.flow.Flow;

import it.prima.feature.insurance.home.HomeInsurance;
import java.util.List;

public interface HomeInsuranceSource {
    Flow<List<HomeInsurance>> getHomeInsurances();
}
