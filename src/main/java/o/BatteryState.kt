/*
 * Holds a snapshot of battery state: charging, plugged and low-battery flags, plus a level that
 * defaults to -1. The nested Status enum maps integer status codes to named states.
 */
package o

public data class BatteryState(
    public val charging: Boolean = false,
    public val level: Int = -1,
    public val plugged: Boolean = false,
    public val lowBattery: Boolean = false
) {
    override fun toString(): String =
        "NestmsetMarketingVersionBytes(onActivityLayout=$charging, extraCallbackWithResult=$level, extraCallback=$plugged, onActivityResized=$lowBattery)"

    public enum class Status {
        UNKNOWN,
        CHARGING,
        DISCHARGING,
        NOT_CHARGING,
        FULL;

        public companion object {
            /**
             * Codes 2 through 5 map to the four known states, and any other value, including 1 or
             * a negative number, falls back to UNKNOWN.
             */
            public fun fromCode(type: Int): Status = when (type) {
                2 -> CHARGING
                3 -> DISCHARGING
                4 -> NOT_CHARGING
                5 -> FULL
                else -> UNKNOWN
            }
        }
    }
}
