/*
 * Maps an index to mappingFunction(backingList[index]); an index out of range throws
 * IndexOutOfBoundsException.
 */
package o

class MappedItemFunction(
    private val mappingFunction: Function1<Any?, Any?>,
    private val backingList: List<*>
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return mappingFunction.invoke(backingList[index])
    }
}
