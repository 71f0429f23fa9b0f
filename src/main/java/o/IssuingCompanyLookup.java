package o;

import kotlin.coroutines.Continuation;
import it.prima.domain.motor.issuingcompany.IssuingCompany;

/**
 * find takes a string key and returns Object through a Continuation typed for
 * IssuingCompany.
 */
public interface IssuingCompanyLookup {
    Object find(String key, Continuation<? super IssuingCompany> callback);
}
