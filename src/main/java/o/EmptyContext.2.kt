/*
 * Provides the single empty context, in which lookups find nothing, fold returns its seed, and
 * adding a context returns that context.
 */
package o

import java.io.Serializable

object EmptyContext : Serializable, TaskContext {
    /**
     * Returns the singleton from deserialization, so a deserialized copy is the same object and
     * identity checks against EmptyContext still hold.
     */
    private fun readResolve(): Any {
        return EmptyContext
    }

    override fun <R> fold(initial: R, operation: BinaryFunction<R, TaskContext.Element, R>): R {
        return initial
    }

    override operator fun <E : TaskContext.Element> get(key: TaskContext.Key<E>): E? {
        return null
    }

    override fun plus(context: TaskContext): TaskContext {
        return context
    }

    override fun minusKey(key: TaskContext.Key<*>): TaskContext {
        return this
    }

    /**
     * Constant hash, since there is only ever one instance.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "EmptyCoroutineContext"
    }
}
