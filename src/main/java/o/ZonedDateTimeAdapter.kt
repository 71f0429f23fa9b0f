/*
 * Converts date-time scalars between ISO offset strings and ZonedDateTime values.
 */
package o

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// Values are always converted to the Europe/Rome zone, both when read and when written
class ZonedDateTimeAdapter : o7<ZonedDateTime> {
    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ZonedDateTime {
        val isoZonedDateTime = reader.onUnminimized()
        // Parsing with ISO_OFFSET_DATE_TIME needs an offset in the string, and text without one
        // throws DateTimeParseException.
        val zonedDateTime = ZonedDateTime.parse(isoZonedDateTime, formatter)
        val gmtZoneId = ZoneId.of("Europe/Rome")
        return zonedDateTime.withZoneSameInstant(gmtZoneId)
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ZonedDateTime) {
        // withZoneSameInstant keeps the instant and changes only the zone, and this formatter
        // writes the numeric offset but not the zone id.
        val customScalarValue = formatter.format(value.withZoneSameInstant(ZoneId.of("Europe/Rome")))
        writer.onActivityLayout(customScalarValue)
    }

    companion object {
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
