/*
 * Maps exactly one key, the current provider's key compared by identity, to that provider's value;
 * updateProvider swaps the provider so later lookups see the new pair.
 */
package app

class SingleEntryLocalMap(
    initialProvider: LocalValueProvider<*>
) : LocalValueMap() {

    private var provider: LocalValueProvider<*> = initialProvider

    fun updateProvider(provider: LocalValueProvider<*>) {
        this.provider = provider
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: LocalKey<T>): T {
        check(key === provider.key())
        return provider.value() as T
    }

    override fun contains(key: LocalKey<*>): Boolean =
        key === provider.key()
}
