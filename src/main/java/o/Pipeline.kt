package o

/**
 * A set of [Element]s, each identified by its [Key].
 */
interface Pipeline {
    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public operator fun <E : Element> get(key: Key<E>): E?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * to the current accumulator value and each element of this context.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns either a [Pipeline] whose elements are elements of `this` context minus elements with the key [key]
     * or this context itself if it does not contain an element with such a key.
     */
    public fun minusKey(key: Key<*>): Pipeline

    /**
     * Merges this context with [context]. Elements of [context] replace the elements of `this` context
     * that have the same [Element.key].
     */
    public operator fun plus(context: Pipeline): Pipeline =
        context.fold(this) { acc, element ->
            val remaining = acc.minusKey(element.key)
            // When nothing else remains, the lone element stands for the whole pipeline, so a
            // single element is never wrapped in a CompositeElement.
            if (remaining === Empty) element else CompositeElement(remaining, element)
        }

    /**
     * Key for the elements of [Pipeline]. [E] is a type of element with this key.
     */
    interface Key<E : Element>

    /**
     * An element of a [Pipeline]. `Element` instance is a [Pipeline] on its own.
     */
    interface Element : Pipeline {
        /**
         * A key for this element.
         */
        val key: Key<*>

        /**
         * Matches by key equality only; the unchecked cast relies on an element's key carrying
         * that element's own type.
         */
        override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null
    }

    companion object {
        /**
         * The context without any elements.
         */
        @JvmField
        val Empty: Pipeline = PassThroughChain
    }
}
