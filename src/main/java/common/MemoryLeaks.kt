package common

/** The memory leak detector's switch, offered only where the detector is built in. */
interface MemoryLeaks {
    fun isAvailable(): Boolean

    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)
}
