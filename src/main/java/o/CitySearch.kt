/*
 * Suspending contract that looks up cities for a search term and date, returning either the
 * matching cities or a Throwable failure.
 */
package o

import common.Result

import it.prima.feature.places.City
import java.time.LocalDate

interface CitySearch {
    suspend fun searchCities(term: String, date: LocalDate): Result<Throwable, List<City>>
}
