package it.prima.feature.places

import common.ReverseGeocoder
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import o.AutocompletePlacesQuery
import o.ReverseGeocodeQuery
import shared.Outcome

/** Places from the backend: the address at a position, and the addresses that match a text. */
class PlacesDataSource @Inject constructor(private val client: GraphQLClient) : ReverseGeocoder {

    override suspend fun getAddress(location: Location): Outcome<Address> = try {
        val response = client.query(ReverseGeocodeQuery(location))
        val place = checkNotNull(response.data) { response.errors.orEmpty().joinToString { it.message } }
            .geocodePlaceByLocation
        if (place == null) {
            Outcome.Failure(NoSuchElementException("No address at ${location.latitude}, ${location.longitude}"))
        } else {
            Outcome.Success(place.mapPlace.toAddress())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    /** The addresses that match [query], nearest to [location] first when it is known. */
    suspend fun searchAddresses(query: String, location: Location?): Outcome<List<Address>> = try {
        val response = client.query(AutocompletePlacesQuery(query, location))
        val data = checkNotNull(response.data) { response.errors.orEmpty().joinToString { it.message } }
        Outcome.Success(data.searchPlaces.orEmpty().filterNotNull().map { it.mapPlace.toAddress() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    /** A MapPlace: the address that it formats is the one shown. */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.toAddress(): Address {
        val position = this["location"] as Map<String, Any?>
        return Address(
            id = this["id"] as String,
            location = Location((position["latitude"] as Number).toDouble(), (position["longitude"] as Number).toDouble(), 0f),
            description = this["formattedAddress"] as String,
        )
    }
}
