/*
 * A single pipeline element that carries a dispatcher and its work scope. It is registered under
 * its own companion key, so lookup, key removal and folding treat it as a one-element pipeline.
 */
package o

class ContextElement(
    val dispatcher: WorkDispatcher,
    val scope: WorkScope
) : Pipeline.Element {

    override val key: Pipeline.Key<*>
        get() = ContextElement

    override fun minusKey(otherKey: Pipeline.Key<*>): Pipeline {
        // Removing its own key leaves PassThroughChain; removing any other key returns this
        // element unchanged.
        return if (key == otherKey) PassThroughChain else this
    }

    override fun <R> fold(initial: R, operation: (R, Pipeline.Element) -> R): R {
        return operation(initial, this)
    }

    override fun <E : Pipeline.Element> get(otherKey: Pipeline.Key<E>): E? {
        return if (key == otherKey) {
            @Suppress("UNCHECKED_CAST")
            this as E
        } else {
            null
        }
    }

    companion object Key : Pipeline.Key<ContextElement>
}
