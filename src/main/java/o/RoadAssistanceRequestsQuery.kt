/*
 * Defines a GraphQL query with no variables that fetches the current user's insurances and, for
 * each one, its roadside assistance requests. Data, Me, Insurance and RoadsideAssistanceRequest
 * follow the nesting of the selection set, and adapter() hands parsing to
 * RoadAssistanceRequestsQueryAdapter.DataAdapter. The query text comes from OPERATION_DOCUMENT,
 * and id() returns a fixed identifier string.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

class RoadAssistanceRequestsQuery() : Query<RoadAssistanceRequestsQuery.Data> {
  /**
   * Equality depends only on the class: with no variables, any two instances are equal, which
   * matches hashCode below.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = "56f21382ff8ac2a966ebea94280fbf0f61a30e476208b3c7801e81330d8282fa"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RoadAssistanceRequestsQuery"

  /**
   * The body is empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = RoadAssistanceRequestsQueryAdapter.DataAdapter.obj()

  override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  /**
   * Because me is nullable, a response with no current user gives Data(me = null).
   */
  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val insurances: List<Insurance>
  )

  data class Insurance(
    val roadsideAssistanceRequests: List<RoadsideAssistanceRequest>
  )

  /**
   * __typename is selected next to the fragment spread, so each item carries its concrete type
   * name; the RoadAssistanceRequest fragment's fields are kept as read from the response.
   */
  data class RoadsideAssistanceRequest(
    val __typename: String,
    val roadAssistanceRequest: Map<String, Any?>
  )

  companion object {
    /**
     * The document defines both fragments it spreads. In the status block, __typename lets the
     * concrete status type be told apart, and each type selects its own fields: for example, name
     * for Requested, and lastPosition and lastUpdatedAt for InProgress.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RoadAssistanceRequestsQuery { me { insurances { roadsideAssistanceRequests { __typename ...RoadAssistanceRequest } } } }  fragment RoadsideAssistanceLocation on RoadsideAssistanceRequestStatusLocation { latitude longitude }  fragment RoadAssistanceRequest on RoadsideAssistanceRequest { id createdAt insuranceId issueType { description slug } serviceProvider { phoneNumber } plateNumber status { __typename ... on RoadsideAssistanceRequestStatusRequested { name } ... on RoadsideAssistanceRequestStatusInProgress { estimatedTimeToArrival lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusArrived { lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusFinished { lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusErrored { lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusExpired { name } ... on RoadsideAssistanceRequestStatusUnknown { name } } targetLocation { accuracy latitude longitude } }"
  }
}
