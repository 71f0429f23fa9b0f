/*
 * Reads items[index], which throws for an out-of-range index, then always returns null.
 */
package o

class ItemAccessor(private var items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
