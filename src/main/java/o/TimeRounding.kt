package o

import java.time.LocalTime

/** Times as the time picker offers them: on the quarter hour. */
interface TimeRounding {

    /** The quarter hour nearest to [time] (08:07 gives 08:00, 08:08 gives 08:15). */
    fun round(time: LocalTime): LocalTime {
        val quarters = Math.round(time.minute / 15.0).toInt()
        return time.withMinute(0).withSecond(0).withNano(0).plusMinutes(quarters * 15L)
    }

    object Default : TimeRounding
}
