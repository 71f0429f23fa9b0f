/*
 * Storage contract for home insurances: fetch one or all of them, save a list, clear everything,
 * and observe the full list as a stream. Asynchronous results come back through callbacks.
 */
package common;

import it.prima.feature.insurance.home.HomeInsurance;

public interface HomeInsuranceRepository {
    Object fetchAll(ResumeCallback<? super java.util.List<HomeInsurance>> callback);

    Object fetch(String str, ResumeCallback<? super HomeInsurance> callback);

    Object saveAll(java.util.List<HomeInsurance> list, ResumeCallback<? super UnitValue> callback);

    Object clearAll(ResumeCallback<? super UnitValue> callback) throws Exception;

    DataFlow<java.util.List<HomeInsurance>> observeAll();
}
