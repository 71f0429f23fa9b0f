/*
 * Turns a lookup string into an Intent through four injected steps: query for an Insurance,
 * resolve its coverage, combine both with an address, then save the result. If any step yields
 * null, the chain stops and null is returned.
 */
package o

import android.content.Intent
import it.prima.feature.insurance.motor.model.Insurance

class InsuranceLookup @Injected constructor(
    private val query: InsuranceQuery,
    private val coverageResolver: CoverageResolver,
    private val addressResolver: AddressResolver,
    private val addressSaver: AddressSaver,
) : InsuranceSource {
    override suspend fun fetchInsurance(str: String): Intent? {
        val result = query.query(str).value()
        val insurance: Insurance? = result
        if (insurance == null) {
            return null
        }
        val resolve = coverageResolver.resolve(insurance)
        if (resolve == null) {
            return null
        }
        val combine = addressResolver.combine(insurance, resolve)
        if (combine == null) {
            return null
        }
        return addressSaver.save(combine)
    }
}
