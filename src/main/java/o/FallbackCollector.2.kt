/*
 * Resolves issuing companies from the wrapped source, asking the fallback source only when that
 * list is empty.
 */
package o

import it.prima.domain.motor.issuingcompany.IssuingCompany

class FallbackCollector @Injected constructor(
    private val wrappedCollector: SuspendSource,
    private val fallbackCollector: EmptyValueSource
) : ResultProvider {

    override suspend fun resolve(): List<IssuingCompany> = wrappedCollector.fetch().ifEmpty {
        fallbackCollector.create()
    }
}
