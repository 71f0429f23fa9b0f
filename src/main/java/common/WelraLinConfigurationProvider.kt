/*
 * Reads the fast quote's choice lists with a hand-built GraphQL query and maps each list's entries
 * to their domain types. The provider wraps the query in an Outcome, and the query's adapter
 * builds the configuration straight from the response map.
 */
package common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.feature.welralin.domain.WelraLinCivilStatus
import it.prima.feature.welralin.domain.WelraLinConfiguration
import it.prima.feature.welralin.domain.WelraLinOccupation
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import o.MapResponseAdapter
import o.objects
import o.string

/** The fast quote's choices (civil statuses, occupations, vehicle activities), asked of the backend; Failure when they can't be read. */
internal class WelraLinConfigurationProvider @Inject constructor(private val client: GraphQLClient) {
    /**
     * Success is returned only when the response carries data.
     */
    suspend fun load(): Outcome<Throwable, WelraLinConfiguration> = try {
        val data = client.query(WelraLinConfigurationQuery()).data
        // A response without data, such as one holding only errors, becomes a Failure and not an
        // exception.
        if (data == null) Outcome.Failure(IllegalStateException("Fast quote configuration: data is null"))
        else Outcome.Success(data.configuration)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the coroutine still stops; catching it as a Failure
        // would let the caller go on after being cancelled.
        throw e
    } catch (e: Exception) {
        // Every other exception thrown while querying is turned into a Failure here.
        Outcome.Failure(e)
    }
}

/**
 * Has no variables; the document asks for id and label of each of the three lists.
 */
internal class WelraLinConfigurationQuery : Query<WelraLinConfigurationQuery.Data> {
    class Data(val configuration: WelraLinConfiguration) : Query.Data

    override fun name() = "welraLinConfiguration"

    override fun document() = "query welraLinConfiguration { civilStatus { id label } occupation { id label } vehicleActivities { id label } }"

    /**
     * A fixed value that the query reports as its id.
     */
    override fun id() = "22f8a031d1a9e3e510f733daf3a0cd277a877276445f2d0a74e7c1aa852e276f"

    /**
     * Writes nothing, since the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    /**
     * Each list is read by key as objects with an id and a label. An entry lacking either of them
     * throws NullPointerException, so the whole response fails to parse.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        fun labelled(key: String) = data.objects(key).map { it.string("id")!! to it.string("label")!! }
        Data(
            WelraLinConfiguration(
                labelled("civilStatus").map { (id, label) -> WelraLinCivilStatus(id, label) },
                labelled("occupation").map { (id, label) -> WelraLinOccupation(id, label) },
                labelled("vehicleActivities").map { (id, label) -> WelraLinVehicleActivity(id, label) },
            )
        )
    }

    /**
     * The root field is taken from the client's helper for the Query type.
     */
    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")
}
