/*
 * Acts as the empty Pipeline: folds return their initial value and every lookup finds nothing.
 */
package o

/**
 * The [Pipeline] without any elements.
 */
object PassThroughChain : Pipeline {

    override fun <R> fold(initial: R, operation: (R, Pipeline.Element) -> R): R = initial

    override fun <E : Pipeline.Element> get(key: Pipeline.Key<E>): E? = null

    /**
     * Nothing to merge, so the other context is returned as is.
     */
    override fun plus(context: Pipeline): Pipeline = context

    override fun minusKey(key: Pipeline.Key<*>): Pipeline = this
}
