/*
 * Chooses the one call-to-action item shown for a home insurance by ranking what the injected
 * providers offer.
 */
package o

import it.prima.feature.insurance.home.HomeInsurance

class HomeInsuranceCtaSelector(
    private val home: HomeInsurance,
    private val providers: Set<@JvmSuppressWildcards CtaProvider>,
    private val fallbackProvider: FallbackCtaProvider,
    private val comparator: CtaComparator
) : CtaSelector {

    interface Factory {

        fun create(home: HomeInsurance): HomeInsuranceCtaSelector
    }

    override suspend fun resolve(): CtaItem {
        val items = providers.mapNotNull { it.load() }

        val orderedItems = items.sortedWith(comparator)

        // The item the comparator orders first wins; if no provider returned an item, the fallback
        // provider supplies one.
        return orderedItems.firstOrNull() ?: fallbackProvider.fallback()
    }
}
