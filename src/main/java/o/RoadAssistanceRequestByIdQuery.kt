/*
 * Describes a GraphQL query that fetches one roadside assistance request of the current user by
 * id. The variables adapter writes the id as the only variable. Responses are read through the
 * response adapter into the nested Data, Me and RoadsideAssistanceRequest classes. document()
 * returns the companion's queryDocument(), so both give the same query text.
 */
package o

data class RoadAssistanceRequestByIdQuery(
    val id: String
) : GraphQLQuery<RoadAssistanceRequestByIdQuery.Data> {

  override fun operationId(): String = "71557f413a13c72e238a16e134ac00be893f8083f1a075deca56746fa2ff8e96"

  override fun document(): String = queryDocument()

  override fun name(): String = "RoadAssistanceRequestByIdQuery"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
    RoadAssistanceRequestByIdQueryVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  /**
   * Adapters.obj wraps the generated Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = Adapters.obj(RoadAssistanceRequestByIdQueryResponseAdapter.Data)

  override fun toString(): String = "showChild(extraCallback=$id)"

  data class Data(
    val me: Me?
  ) : GraphQLQuery.Data

  data class Me(
    val roadsideAssistanceRequest: RoadsideAssistanceRequest?
  )

  data class RoadsideAssistanceRequest(
    val __typename: String,
    val roadAssistanceRequest: RoadAssistanceRequestFragment
  )

  companion object {
    /**
     * ${'$'} inserts a literal dollar sign, so $id stays a GraphQL variable instead of a Kotlin
     * template. Requested, Expired and Unknown statuses select only a name. In-progress statuses
     * also select an arrival estimate. Arrived, Finished and Errored statuses select a last
     * position and an update time.
     */
    fun queryDocument(): String = "query RoadAssistanceRequestByIdQuery(${'$'}id: String!) { me { roadsideAssistanceRequest(id: ${'$'}id) { __typename ...RoadAssistanceRequest } } }  fragment RoadsideAssistanceLocation on RoadsideAssistanceRequestStatusLocation { latitude longitude }  fragment RoadAssistanceRequest on RoadsideAssistanceRequest { id createdAt insuranceId issueType { description slug } serviceProvider { phoneNumber } plateNumber status { __typename ... on RoadsideAssistanceRequestStatusRequested { name } ... on RoadsideAssistanceRequestStatusInProgress { estimatedTimeToArrival lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusArrived { lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusFinished { lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusErrored { lastPosition { __typename ...RoadsideAssistanceLocation } lastUpdatedAt } ... on RoadsideAssistanceRequestStatusExpired { name } ... on RoadsideAssistanceRequestStatusUnknown { name } } targetLocation { accuracy latitude longitude } }"
  }
}
