package o;

import it.prima.feature.insurance.home.HomeInsurance;
import java.util.List;

public interface HomeInsuranceSource {
    /**
     * Supplies the home insurances as a stream of lists.
     */
    ValueStream<List<HomeInsurance>> getHomeInsurances();
}
