package o;

import it.prima.domain.motor.issuingcompany.IssuingCompany;

public interface IssuingCompanyLoader {
    /**
     * The list arrives through the continuation.
     */
    Object load(registerSessionCallback<? super java.util.List<IssuingCompany>> continuation);
}
