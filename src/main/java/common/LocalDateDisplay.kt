package common

import app.DateFormatter
import java.time.LocalDate

/** The date as the app shows it, day/month/year. */
fun LocalDate.toDisplayString(): String = DateFormatter.format(this)
