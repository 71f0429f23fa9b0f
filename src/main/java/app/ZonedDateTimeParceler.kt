/*
 * Writes a ZonedDateTime into a Parcel as one ISO_ZONED_DATE_TIME string, which keeps both the
 * offset and the zone ID, and parses it back. The instance methods and the static helpers use the
 * same format, so each can read what the other wrote.
 */
package app

import android.os.Parcel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ZonedDateTimeParceler : ParcelConverter<ZonedDateTime> {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    override fun readFromParcel(parcel: Parcel): ZonedDateTime =
        ZonedDateTime.parse(parcel.readString(), formatter)

    override fun writeToParcel(
        value: ZonedDateTime,
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(value.format(formatter))
    }

    @JvmStatic
    fun parseZonedDateTime(parcel: Parcel): ZonedDateTime =
        ZonedDateTime.parse(parcel.readString(), formatter)

    @JvmStatic
    fun writeZonedDateTime(
        value: ZonedDateTime,
        parcel: Parcel,
    ) {
        parcel.writeString(value.format(formatter))
    }
}
