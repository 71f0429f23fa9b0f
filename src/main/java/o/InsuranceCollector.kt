/*
 * Picks one resolved item for the assisted insurance. Every injected parser tries it, the non-null
 * results are sorted by the comparator and the first one wins. The fallback is created only when
 * no parser returns a result.
 */
package o

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import it.prima.feature.insurance.motor.model.Insurance

class InsuranceCollector @AssistedInject constructor(
    @param:Assisted private val insurance: Insurance,
    private val parsers: Set<@JvmSuppressWildcards Parser>,
    private val fallback: @JvmSuppressWildcards FallbackFactory,
    private val comparator: ResolvedItemComparator
) : Resolver {
    
    override suspend fun resolve(): ResolvedItem = parsers
        .mapNotNull { it.parse(insurance) }
        .sortedWith(comparator)
        .firstOrNull() ?: fallback.create()
    
    @AssistedFactory
    interface Factory {
        fun create(insurance: Insurance) : InsuranceCollector
    }
}
