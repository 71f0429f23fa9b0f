package o

internal class DropWhile {

    class DropWhileFlow(
        private val upstream: floorDivide<Any?>,
        private val predicate: suspend (Any?) -> Boolean
    ) : floorDivide<Any?> {

        override suspend fun collect(collector: internalGetTimeInMillis<Any?>) {
            // Shared flag telling whether the predicate has already failed once
            val matched = getNameForUid.onActivityResized()
            upstream.collect(DropWhileCollector(matched, collector, predicate))
        }
    }

    // Skips values while the predicate holds, then passes every following value through
    internal class DropWhileCollector<T>(
        private val matched: getNameForUid.onActivityResized,
        private val downstream: internalGetTimeInMillis<T>,
        private val predicate: suspend (T) -> Boolean
    ) : internalGetTimeInMillis<T> {

        override suspend fun emit(value: T) {
            // Once the flag is set, the predicate is never called again and every later value
            // passes, even one that would match.
            if (matched.extraCallback) {
                downstream.emit(value)
                return
            }
            // The first value that fails the predicate is emitted itself, not dropped.
            if (predicate(value)) return
            matched.extraCallback = true
            downstream.emit(value)
        }
    }
}
