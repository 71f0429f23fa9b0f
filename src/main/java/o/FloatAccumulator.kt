/*
 * Adds each result of the suspend block to a running total.
 */
package o

internal class FloatAccumulator(
    val id: Int,
    private val block: suspend (Float) -> Float,
) {
    var total = 0f

    suspend fun accumulate(value: Float) {
        val delta = block(value)
        total += delta
    }
}
