/*
 * Declares accessors for items, a long value, a config and a set flag.
 */
package o

interface ValueSource {
    companion object

    public fun items(): ValueHolder<SourceItem>

    public fun longValue(): Long

    fun config(): SourceConfig

    fun isSet(): Boolean
}
