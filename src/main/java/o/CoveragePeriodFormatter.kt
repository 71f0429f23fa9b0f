package o

import it.prima.feature.insurance.motor.model.Coverage
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

internal class CoveragePeriodFormatter @Inject constructor() {
    companion object {

        /**
         * Fixed to Italian month names whatever the device locale, so output does not vary by
         * language.
         */
        private val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ITALY)

        // A single month/year when start and end fall in the same month, otherwise "start - end".
        fun Coverage.formatPeriod(): String {
            val from = formatter.format(dateFrom).normalizeMonthYear()
            val to = formatter.format(dateTo).normalizeMonthYear()
            return when {
                from == to -> from
                else -> "$from - $to"
            }
        }
    }
}
