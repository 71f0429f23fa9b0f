/*
 * Inline wrapper for an Int start offset; Default holds -1.
 */
package app

@JvmInline
value class StartOffsetType(val value: Int) {
    companion object {
        val Default = StartOffsetType(-1)
    }
}
