package o

import kotlin.jvm.internal.Lambda

class MonthIndexLambda(private val months: List<Month>) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return monthAt(index)
    }

    /**
     * An index outside months throws instead of returning null.
     */
    fun monthAt(i: Int): Any? {
        // O elemento é lido e descartado; o resultado é sempre null.
        months[i]
        return null
    }
}
