package o

import arrow.core.NonEmptyList
import common.Result
import it.prima.domain.motor.issuingcompany.IssuingCompany

/** The backend's motor issuing companies; [IssuingCompanyRepository] fetches them. */
interface IssuingCompanySource {
    suspend fun getIssuingCompanies(): Result<Throwable, NonEmptyList<IssuingCompany>>
}
