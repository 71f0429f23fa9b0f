package o

import java.time.LocalDate

/** The cities asked for: those whose name starts with [name], in force on [date] when it is known. */
data class PlaceCityFilter(val name: String, val date: LocalDate?)
