package o

import kotlinx.coroutines.flow.FlowCollector

/** Passes each page index collected from the pager to [onPage]. */
internal class PageIndexEmitter<T>(
    private val onPage: (Int) -> Unit
) : FlowCollector<T> {
    /**
     * A value that is not a Number throws ClassCastException. Fractions are truncated by toInt.
     */
    override suspend fun emit(value: T): Unit = onPage((value as Number).toInt())
}
