/*
 * Maps an index to code applied to list[index]; an out-of-range index throws.
 */
package o

import kotlin.jvm.internal.Lambda

class IndexedItemMapper(
    private val code: Function1<Any?, Any?>,
    private val list: List<*>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        val index = p1
        return this.code.invoke(this.list[index])
    }
}
