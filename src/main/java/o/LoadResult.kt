/*
 * Bound privately keeps an ItemHolder; Unbound is a singleton holding nothing.
 */
package o

sealed class LoadResult {
    class Bound(private val holder: ItemHolder): LoadResult()
    object Unbound: LoadResult()
}
