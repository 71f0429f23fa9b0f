/*
 * Suspending loader for the issuing-company list, completed through the given Continuation.
 */
package o;

import kotlin.coroutines.Continuation;
import it.prima.domain.motor.issuingcompany.IssuingCompany;

public interface IssuingCompanyLoader {
    Object load(Continuation<? super java.util.List<IssuingCompany>> continuation);
}
