/*
 * Rebuilds a KeyedStateHolder from a restored map; instance is the shared factory used by
 * KeyedStateHolder.saver.
 */
package o

internal class HolderFactory : (MutableMap<Any, Map<String, List<Any?>>>) -> KeyedStateHolder {
    override fun invoke(value: MutableMap<Any, Map<String, List<Any?>>>) = KeyedStateHolder(value)

    companion object {
        @JvmField
        val instance = HolderFactory()
    }
}
