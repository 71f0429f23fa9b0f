package o;

import it.prima.domain.motor.issuingcompany.IssuingCompany;

/**
 * find takes a string key and returns Object through a registerSessionCallback typed for
 * IssuingCompany.
 */
public interface IssuingCompanyLookup {
    Object find(String key, registerSessionCallback<? super IssuingCompany> callback);
}
