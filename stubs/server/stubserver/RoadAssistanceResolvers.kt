/*
 * Backend stand-in: road assistance. Each motor insurance's requests are the account's
 * roadAssistanceRequests of that insurance. The kinds of breakdown come from "roadAssistanceIssueTypes"
 * in data.json, places from "places" (an address search matches their address's words, nearest first; a
 * position finds the nearest place within 2 km); a request is stored on the account, "Requested" with the
 * road assistance provider's number, for an insurance in force of the account's. Refusals:
 * INSURANCE_NOT_ACTIVE, ISSUE_TYPE_NOT_FOUND, INVALID_PHONE_NUMBER.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.time.ZonedDateTime
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@Suppress("UNCHECKED_CAST")
object RoadAssistanceResolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Insurance") { type ->
            type.dataFetcher("roadsideAssistanceRequests", DataFetcher { env ->
                val insuranceId = env.getSource<Map<String, Any?>>()!!["insuranceId"]
                (sessionAccount(state, env)?.get("roadAssistanceRequests") as List<Map<String, Any?>>?).orEmpty()
                    .filter { it["insuranceId"] == insuranceId }
            })
        }
        builder.type("Query") {
            it.dataFetcher("roadsideAssistanceRequestIssueTypes", DataFetcher { issueTypes(state) })
            it.dataFetcher("geocodePlaceByLocation", DataFetcher { env ->
                val at = env.getArgument<Map<String, Any?>>("location")!!
                places(state).map { place -> place to distance(at, place["location"] as Map<String, Any?>) }
                    .filter { (_, metres) -> metres <= 2_000 }
                    .minByOrNull { (_, metres) -> metres }?.first
            })
            it.dataFetcher("searchPlaces", DataFetcher { env ->
                val words = env.getArgument<String>("input")!!.lowercase().split(Regex("[\\s,]+")).filter(String::isNotBlank)
                val near = env.getArgument<Map<String, Any?>>("location")
                places(state).filter { place ->
                    val text = (place["formattedAddress"] as String).lowercase()
                    words.isNotEmpty() && words.all { word -> word in text }
                }.sortedBy { place -> near?.let { distance(it, place["location"] as Map<String, Any?>) } ?: 0.0 }
            })
        }
        builder.type("Me") {
            it.dataFetcher("requestRoadsideAssistance", DataFetcher { env ->
                synchronized(state) {
                    val account = env.getSource<MutableMap<String, Any?>>()!!
                    val insurance = (account["insurances"] as List<Map<String, Any?>>?).orEmpty()
                        .firstOrNull { insurance -> insurance["insuranceId"] == env.getArgument<String>("insuranceId") }
                    val slug = env.getArgument<String?>("issueTypeSlug")
                    val issueType = slug?.let { wanted -> issueTypes(state).firstOrNull { type -> type["slug"] == wanted } }
                    val phone = env.getArgument<String>("customerPhoneNumber")!!.trim()
                    when {
                        insurance == null || (insurance["status"] as Map<String, Any?>?)?.get("name") != "ACTIVE" ->
                            failure("INSURANCE_NOT_ACTIVE")
                        slug != null && issueType == null -> failure("ISSUE_TYPE_NOT_FOUND")
                        !phone.matches(Regex("\\+?[0-9]{9,15}")) -> failure("INVALID_PHONE_NUMBER")
                        else -> {
                            val requests = account.getOrPut("roadAssistanceRequests") { mutableListOf<Any?>() } as MutableList<Any?>
                            val request = mutableMapOf(
                                "id" to "ra-${requests.size + 1}-${System.nanoTime()}",
                                "insuranceId" to insurance["insuranceId"],
                                "plateNumber" to insurance["plateNumber"],
                                "createdAt" to ZonedDateTime.now().withNano(0).toString(),
                                "customerPhoneNumber" to phone,
                                "issueType" to issueType,
                                "serviceProvider" to state.shared["roadAssistanceServiceProvider"],
                                "status" to mapOf("__typename" to "RoadsideAssistanceRequestStatusRequested", "name" to "REQUESTED"),
                                "targetLocation" to env.getArgument<Map<String, Any?>>("targetLocation"),
                            )
                            requests += request
                            mapOf("__typename" to "RequestRoadsideAssistanceResponseSuccess", "roadsideAssistanceRequest" to request)
                        }
                    }
                }
            })
        }
    }

    private fun failure(error: String) = mapOf("__typename" to "RequestRoadsideAssistanceResponseFailure", "error" to error)

    private fun issueTypes(state: BackendState) =
        state.shared["roadAssistanceIssueTypes"] as List<Map<String, Any?>>? ?: emptyList()

    private fun places(state: BackendState) = state.shared["places"] as List<Map<String, Any?>>? ?: emptyList()

    /** The great-circle distance in metres. */
    private fun distance(a: Map<String, Any?>, b: Map<String, Any?>): Double {
        val lat1 = Math.toRadians((a["latitude"] as Number).toDouble())
        val lat2 = Math.toRadians((b["latitude"] as Number).toDouble())
        val dLat = lat2 - lat1
        val dLng = Math.toRadians((b["longitude"] as Number).toDouble() - (a["longitude"] as Number).toDouble())
        val h = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLng / 2).pow(2)
        return 6_371_000 * 2 * atan2(sqrt(h), sqrt(1 - h))
    }
}
