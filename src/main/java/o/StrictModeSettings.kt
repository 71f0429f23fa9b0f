package o

/**
 * Holds the strict mode setting.
 */
object StrictModeSettings {
    /**
     * The codes 0 to 3 follow declaration order.
     */
    enum class Mode(val code: Int) {
        NONE(0),

        WARN(1),

        THROW(2),

        ASSERT(3);
    }

    /**
     * Stays NONE until updateMode replaces it.
     */
    private var mode = Mode.NONE

    /**
     * Sets new strict mode
     *
     * @param settings the new mode
     */
    fun updateMode(settings: Mode) {
        mode = settings
    }
}
