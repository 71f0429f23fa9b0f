/*
 * Abstract contract for registering items, for looking them up by region and for listing pending
 * ones, with a default bulk path that prepares before registering.
 */
package o

abstract class Registrar {
    @Throws(Exception::class)
    abstract suspend fun register(items: List<Registration>)

    @Throws(Exception::class)
    abstract suspend fun register(item: Registration)

    @Throws(Exception::class)
    abstract suspend fun prepare()

    abstract fun lookup(region: String): Holder<List<Registration>>

    abstract fun pending(): Holder<List<Registration>>

    // Prepares first, then registers the given items.
    open suspend fun registerAll(items: List<Registration>) {
        // If this throws, the exception propagates and the items are never registered.
        prepare()
        register(items)
    }
}
