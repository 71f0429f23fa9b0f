/*
 * Provides insurances by fetching raw data from the source and converting it with the mapper.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance

class InsuranceFetcher @InjectableConstructor constructor(
    private val source: InsuranceSource,
    private val mapper: InsuranceMapper
) : InsuranceProvider {
    override suspend fun fetch(): List<Insurance> =
        mapper.map(source.fetch())
}
