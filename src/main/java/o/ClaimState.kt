/*
 * Models two claim states: one holding a LocalTime, and a singleton marker whose equality holds
 * for any Extra instance.
 */
package o

import java.time.LocalTime

sealed class ClaimState {
    data class ClaimTime(val claimTime: LocalTime) : ClaimState() {
        override fun toString(): String = "Hailstorm(claimTime=$claimTime)"
    }

    object Extra : ClaimState() {
        override fun toString(): String = "extraCallback"

        override fun equals(other: Any?): Boolean = this === other || other is Extra

        override fun hashCode(): Int = 1618570499
    }
}
