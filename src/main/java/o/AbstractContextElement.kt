/*
 * Implements a context element that is a context holding only itself, keyed by the key given at
 * construction. Lookups and removals match only that key, and plus merges another context into
 * this one so that an element whose key is already present replaces the earlier one.
 */
package o

abstract class AbstractContextElement : TaskContext.Element {
    override fun <R> fold(initial: R, operation: BinaryFunction<R, TaskContext.Element, R>): R {
        return operation.invoke(initial, this)
    }

    /**
     * Returns this element cast to the requested type only when the key matches; any other key
     * gives null.
     */
    override operator fun <E : TaskContext.Element> get(key: TaskContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        return if (getKey() == key) this as E else null
    }

    override fun getKey(): TaskContext.Key<*> {
        return key
    }

    /**
     * Removing its own key leaves the shared EmptyContext; any other key leaves this element
     * unchanged.
     */
    override fun minusKey(key: TaskContext.Key<*>): TaskContext {
        return if (getKey() == key) EmptyContext else this
    }

    /**
     * Folds the other context's elements onto this one. For each element, any entry with the same
     * key is removed first, so the incoming element wins. For example, if this element and the
     * argument share key A, minusKey(A) yields EmptyContext and the result is just the argument's
     * element.
     */
    override fun plus(context: TaskContext): TaskContext {
        return if (context === EmptyContext) this else context.fold(this,
            object : BinaryFunction<TaskContext, TaskContext.Element, TaskContext> {
                override fun invoke(acc: TaskContext, element: TaskContext.Element): TaskContext {
                    val removed = acc.minusKey(element.getKey())
                    return if (removed === EmptyContext) element else CombinedContext(removed, element)
                }
            })
    }

    constructor(key: TaskContext.Key<*>) {
        this.key = key
    }

    private val key: TaskContext.Key<*>
}
