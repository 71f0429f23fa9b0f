package app

@JvmInline
value class FeedbackType private constructor(private val value: Int) {
    companion object {
        /**
         * Can be used to indicate that a long press has occurred.
         */
        val LongPress: FeedbackType
            get() = FeedbackType(PlatformFeedbackTypes.longPress())

        /**
         * Can be used to indicate that a text handle has moved.
         */
        val TextHandleMove: FeedbackType
            get() = FeedbackType(PlatformFeedbackTypes.textHandleMove())
    }

    /**
     * Equality compares the wrapped Int, so if both platform codes were equal, this would print
     * LongPress for either.
     */
    override fun toString(): String {
        return when (this) {
            LongPress -> "LongPress"
            TextHandleMove -> "TextHandleMove"
            else -> "Invalid"
        }
    }
}
