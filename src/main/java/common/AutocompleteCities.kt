/*
 * Asks the backend for the cities that match a trimmed query and maps each one to a City with
 * secret-wrapped fields, returning any failure as a value instead of throwing.
 */
package common

import it.prima.feature.places.City
import it.prima.feature.places.ZipCode
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import java.time.LocalDate
import java.util.concurrent.CancellationException
import javax.inject.Inject
import o.CitiesQuery
import o.PlaceCityFilter

/** The backend's city lookup: the cities whose name starts with what is typed, in force on the given day. */
class AutocompleteCities @Inject constructor(private val client: GraphQLClient) {

    suspend fun search(query: String, date: LocalDate?): Outcome<Throwable, List<City>> = try {
        val response = client.query(CitiesQuery(PlaceCityFilter(query.trim(), date)))
        // A response without data becomes an IllegalStateException that carries the joined error
        // messages, and the catch below turns it into a Failure.
        val data = checkNotNull(response.data) { response.errors.orEmpty().joinToString { it.message } }
        Outcome.Success(data.cities.map { city ->
            City(SecretString(city.istat), SecretString(city.name), SecretString(city.province.code), city.zipCodes.map { ZipCode(SecretString(it.zip)) })
        })
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not turned into a Failure.
        throw e
    } catch (e: Exception) {
        Outcome.Failure(e)
    }
}
