package common

/** Turns leak detection on and off; isAutoEnabled tells whether it was switched on by itself. */
interface LeakSwitch {
    fun setEnabled(enabled: Boolean)

    fun isEnabled(): Boolean

    fun isAutoEnabled(): Boolean
}
