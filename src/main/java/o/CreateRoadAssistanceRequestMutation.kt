/*
 * Builds a GraphQL mutation for Apollo that asks for roadside assistance on an insurance.
 * serializeVariables writes the four constructor values as variables, and it sends location as a
 * nested object. The operation text in the companion object declares variables with the same
 * names. adapter maps the response into nested Data, Me and RequestRoadsideAssistance objects, and
 * __typename decides whether the success branch or the failure branch is filled.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.feature.places.Location
import it.prima.networking.apollo.GraphQLClient

data class CreateRoadAssistanceRequestMutation(
    val insuranceId: String,
    val phoneNumber: String,
    val issueTypeSlug: String?,
    val location: Location,
) : Mutation<CreateRoadAssistanceRequestMutation.Data> {
    override fun id(): String = ID

    override fun document(): String = Companion.document()

    override fun name(): String = "CreateRoadAssistanceRequestMutation"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.writeVariables("insuranceId" to insuranceId, "phoneNumber" to phoneNumber)
        // The query declares issueTypeSlug as nullable, so a null value is written as an explicit
        // JSON null rather than left out.
        writer.name("issueTypeSlug")
        if (issueTypeSlug == null) writer.nullValue() else writer.value(issueTypeSlug)
        // The location variable must match the RequestRoadsideAssistanceTargetLocation input, so
        // its three fields go inside one JSON object that endObject closes.
        writer.name("location").beginObject()
        // Accuracy is converted to Double before writing, while latitude and longitude are written
        // as they are.
        writer.name("accuracy").value(location.accuracy.toDouble())
        writer.name("latitude").value(location.latitude)
        writer.name("longitude").value(location.longitude)
        writer.endObject()
    }

    /**
     * A missing me or requestRoadsideAssistance object gives null at that level, but a missing
     * __typename makes the String cast throw.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("me")?.let { me ->
            Me(me.obj("requestRoadsideAssistance")?.let { answer ->
                val typename = answer["__typename"] as String
                // At most one branch is filled, picked by __typename. For example,
                // RequestRoadsideAssistanceResponseFailure gives a null success part and a failure
                // part holding the error string. Any other typename leaves both parts null.
                RequestRoadsideAssistance(
                    typename,
                    if (typename == "RequestRoadsideAssistanceResponseSuccess") {
                        // A success answer must carry roadsideAssistanceRequest, or !! throws, and
                        // that whole map is kept unparsed.
                        OnRequestRoadsideAssistanceResponseSuccess(answer.obj("roadsideAssistanceRequest")!!.let {
                            RoadsideAssistanceRequest(it["__typename"] as String, it)
                        })
                    } else null,
                    if (typename == "RequestRoadsideAssistanceResponseFailure") {
                        OnRequestRoadsideAssistanceResponseFailure(answer["error"] as String)
                    } else null,
                )
            })
        })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

    override fun toString(): String =
        "disableTransitionType(extraCallbackWithResult=" + insuranceId + ", extraCallback=" + phoneNumber +
            ", ICustomTabsCallback=" + issueTypeSlug + ", onActivityResized=" + location + ")"

    data class Data(val me: Me?): Mutation.Data

    data class Me(val requestRoadsideAssistance: RequestRoadsideAssistance?)

    data class RequestRoadsideAssistance(
        val __typename: String,
        val onRequestRoadsideAssistanceResponseSuccess: OnRequestRoadsideAssistanceResponseSuccess?,
        val onRequestRoadsideAssistanceResponseFailure: OnRequestRoadsideAssistanceResponseFailure?,
    )

    data class OnRequestRoadsideAssistanceResponseSuccess(val roadsideAssistanceRequest: RoadsideAssistanceRequest)

    /** The backend's refusal code. */
    data class OnRequestRoadsideAssistanceResponseFailure(val error: String)

    /** The RoadAssistanceRequest fragment's fields are kept as read from the response. */
    data class RoadsideAssistanceRequest(val __typename: String, val roadAssistanceRequest: Map<String, Any?>)

    companion object {
        /**
         * Its fragments decide which keys the map kept in RoadsideAssistanceRequest can hold.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation CreateRoadAssistanceRequestMutation(\$insuranceId: String!, \$phoneNumber: String!, \$issueTypeSlug: String, \$location: RequestRoadsideAssistanceTargetLocation!) { me { requestRoadsideAssistance(customerPhoneNumber: \$phoneNumber, insuranceId: \$insuranceId, issueTypeSlug: \$issueTypeSlug, targetLocation: \$location) { __typename ... on RequestRoadsideAssistanceResponseSuccess { roadsideAssistanceRequest { __typename ...RoadAssistanceRequest } } ... on RequestRoadsideAssistanceResponseFailure { error } } } }  fragment RoadsideAssistanceLocation on RoadsideAssistanceRequestStatusLocation { latitude longitude }  fragment RoadAssistanceRequest on RoadsideAssistanceRequest { id createdAt insuranceId issueType { description slug } serviceProvider { phoneNumber } plateNumber status { __typename ... on RoadsideAssistanceRequestStatusRequested { name } ... on RoadsideAssistanceRequestStatusInProgress { estimatedTimeToArrival lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusArrived { lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusFinished { lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusErrored { lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusExpired { name } ... on RoadsideAssistanceRequestStatusUnknown { name } } targetLocation { accuracy latitude longitude } }"

        const val ID: String = "03ffc5a3ac760ea5262807816b2f77f8c09b4d4fed3dc489d7c32a7ed201eaf3"

        fun document(): String = OPERATION_DOCUMENT
    }
}
