/*
 * Suspending fetch that maps an IssuingCompanyGraphQL value to an IssuingCompany via a Kotlin
 * continuation.
 */
package o;

import kotlin.coroutines.Continuation;

import it.prima.domain.motor.issuingcompany.IssuingCompany;

public interface IssuingCompanyApi {
  Object fetch(final IssuingCompanyGraphQL graphQL, final Continuation<? super IssuingCompany> continuation);
}
