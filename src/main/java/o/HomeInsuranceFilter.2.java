/*
 * Maps a list of home insurances to another list through filter.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;
import java.util.List;

public interface HomeInsuranceFilter {
    List<HomeInsurance> filter(List<HomeInsurance> insuranceList);
}
