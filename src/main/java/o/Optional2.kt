package o

/**
 * Optional2 is a container object which can either contain a value([Present]) or be empty([None]).
 * @param V The type of the value being wrapped
 */
sealed class Optional2<out V : Any?> {
    /**
     * An [Optional2] holding [value].
     */
    data class Present<out V : Any?> internal constructor(val value: V) : Optional2<V>()

    /**
     * A single shared empty instance; being Optional2<Nothing>, it fits any Optional2 type.
     */
    object None : Optional2<Nothing>()

    /**
     * of keeps a null value as Present(null), while ofNullable maps null to None, so the two
     * differ only for null input.
     */
    companion object {
        /**
         * Returns an [Optional2] describing the specified value, if non-null, otherwise
         * returns an empty [Optional2].
         * @param V The type of the [Optional2]
         * @param value the possibly-null value to describe
         * @return an [Optional2] with a present value if the specified value is non-null,
         *         otherwise an empty [Optional2]
         */
        fun <V: Any?> ofNullable(value: V?): Optional2<V> =
                if (value != null) Present(value) else None

        /**
         * Returns an [Optional2] describing the specified value, even if it is null.
         * @param V the class of the value
         * @param value the value to describe
         * @return an [Optional2] with the value present
         */
        fun <V: Any?> of(value: V): Optional2<V> =
                Present(value)

        /**
         * Returns an empty [Optional2] instance.  No value is present for this
         * Optional2.
         * @param V The class of the non-existent value
         * @return an empty [Optional2]
         */
        fun <V: Any?> none(): Optional2<V> =
                None
    }
}
