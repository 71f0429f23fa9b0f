/*
 * Declares the motor insurance store: single and list reads, an observable list stream, saves of
 * one or many, and clearing.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.secret.SecretString;

import java.util.List;

public interface InsuranceRepository {
    /**
     * Overloaded by key type; the String form is further down.
     */
    Object getInsurance(SecretString secretString, CoroutineCallback<? super Insurance> callback);

    ValueStream<List<Insurance>> observeInsurances();

    Object getInsurances(CoroutineCallback<? super List<Insurance>> callback);

    /**
     * Only clearing and single saves declare a checked Exception.
     */
    Object clearInsurances(CoroutineCallback<? super UnitValue> callback) throws Exception;

    Object saveInsurance(Insurance insurance, CoroutineCallback<? super UnitValue> callback) throws Exception;

    Object getInsurance(String str, CoroutineCallback<? super Insurance> callback);

    Object saveInsurances(List<Insurance> list, CoroutineCallback<? super UnitValue> callback);
}
