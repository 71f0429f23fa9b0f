package o

import android.content.Context
import it.prima.R
import java.time.MonthDay
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class SaveRequiredDocumentRequestedCompanion @createLocalApprovalIntent constructor(context: Context, private val clock: DateSource<ZonedDateTime>) : SaveRequiredDocumentSubmitted {

    private val holidays = mutableMapOf<MonthDay, Holiday>()

    /**
     * Builds the holiday table. Easter dependent holidays are shifted from the computed Easter date.
     */
    init {
        // The table is built once, using the clock's year at construction time. Keys ignore the
        // year, so the Easter entry keeps that year's date.
        val today = clock.now()
        val easterDate = easter(today.year, today.zone)
        // This is one day after Easter Sunday. Only this day is keyed; Easter Sunday itself is
        // not.
        val easterTuesday = easterDate.plusDays(1)

        //New Year holidays
        val newYearsMonthDay = MonthDay.of(Month.JANUARY, 1)
        val newYearsHoliday = Holiday(context.getString(R.string.customer_care_holiday_31_december_1_january))
        holidays[newYearsMonthDay] = newYearsHoliday
        // December 31 shares the New Year text, which upcomingHolidays shows only once.
        holidays[MonthDay.of(Month.DECEMBER, 31)] = newYearsHoliday

        //Epiphany
        val epiphanyMonthDay = MonthDay.of(Month.JANUARY, 6)
        holidays[epiphanyMonthDay] = Holiday(context.getString(R.string.customer_care_holiday_6_january))

        //Easter
        val easterMonthDay = MonthDay.of(easterTuesday.month, easterTuesday.dayOfMonth)
        // The locale is fixed to Italian, so the month name does not follow the device language.
        val easterHolidayText = easterMonthDay.format(DateTimeFormatter.ofPattern("d MMMM", Locale.ITALY))
        holidays[easterMonthDay] = Holiday(context.getString(R.string.customer_care_holiday_easter, easterHolidayText))

        //Liberation day
        val liberationDayMonthDay = MonthDay.of(Month.APRIL, 25)
        holidays[liberationDayMonthDay] = Holiday(context.getString(R.string.customer_care_holiday_25_april))

        //Labour day
        val labourDayMonthDay = MonthDay.of(Month.MAY, 1)
        holidays[labourDayMonthDay] = Holiday(context.getString(R.string.customer_care_holiday_1_may))

        //Founding of the Republic
        val republicFoundationDayMonthDay = MonthDay.of(Month.JUNE, 2)
        holidays[republicFoundationDayMonthDay] = Holiday(context.getString(R.string.customer_care_holiday_2_june))

        //Ferragosto
        val ferragostoHoliday = Holiday(context.getString(R.string.customer_care_holiday_15_16_august))
        holidays[MonthDay.of(Month.AUGUST, 15)] = ferragostoHoliday
        holidays[MonthDay.of(Month.AUGUST, 16)] = ferragostoHoliday

        //Ognissanti
        val allSaintsDayMonthDay = MonthDay.of(Month.NOVEMBER, 1)
        holidays[allSaintsDayMonthDay] = Holiday(context.getString(R.string.customer_care_holiday_1_november))

        //Immaculate Conception
        val patronSaintMonthDay = MonthDay.of(Month.DECEMBER, 8)
        holidays[patronSaintMonthDay] = Holiday(context.getString(R.string.customer_care_holiday_8_december))

        //Christmas
        val christmasHoliday = Holiday(context.getString(R.string.customer_care_holiday_24_25_26_december))
        holidays[MonthDay.of(Month.DECEMBER, 24)] = christmasHoliday
        holidays[MonthDay.of(Month.DECEMBER, 25)] = christmasHoliday
        holidays[MonthDay.of(Month.DECEMBER, 26)] = christmasHoliday
    }

    /**
     * Computes the Easter Sunday date of the given year in the given zone.
     */
    private fun easter(year: Int, zone: ZoneId): ZonedDateTime {
        // Gregorian computus. For 2024: a=10, b=20, c=24, d=4, e=6, f=0, g=9, month=3, day=31,
        // giving March 31.
        val a = year % 19
        val b = year / 100
        val c = year % 100
        val d = (19 * a + b - b / 4 - (8 * b + 13) / 25 + 15) % 30
        val e = c / 4
        val f = (a + 11 * d) / 319
        val g = d - f + (2 * (b % 4) + 2 * e - c % 4 - d + f + 32) % 7
        val month = (g + 90) / 25
        val day = (g + month + 19) % 32
        return ZonedDateTime.of(year, month, day, 0, 0, 0, 0, zone)
    }

    /**
     * Returns the holiday text for the passed date, if any
     * @param wantedDate the wanted [ZonedDateTime] date
     * @return a holiday text
     */
    private fun holiday(wantedDate: ZonedDateTime): String? {
        // Only the month and day count, taken in the date's own zone.
        val day = MonthDay.from(wantedDate)
        return holidays[day]?.text
    }

    /**
     * Returns an html string that combines all holidays of today and the next two days.
     * @return holidays text, or null if there is none
     */
    override fun upcomingHolidays(): String? {
        val today = clock.now()
        // Today and the next two days, inclusive.
        val text = (0L..2L).map { today.plusDays(it) }
                .map { holiday(it) }
                .filter { it != null }
                .distinct()
                .joinToString(separator = "<br />")
        // When no day in the window is a holiday, the join is empty and null is returned.
        return Holiday(text).takeUnless { it.text.isBlank() }?.text
    }

    companion object
}
