package o

data class ChangeEffectiveDateQuery(val saveId: String) : GraphQLQuery<ChangeEffectiveDateQuery.Data> {
  override fun id(): String = ""

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeEffectiveDateVariablesMarshaller.marshal(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Adapters.nullable(ChangeEffectiveDateQueryResponseAdapter.DataAdapter) as Adapter<Data>

  data class Action(
    val __typename: String,
    val changeEffectiveDateGraphQL: ChangeEffectiveDateGraphQL?
  )

  data class Save(val actions: List<Action?>)

  data class Me(val save: Save?)

  data class Data(val me: Me?) : GraphQLQuery.Data

  companion object {
    const val OPERATION_NAME: String =
        "ChangeEffectiveDateActionByIdQuery"

    val QUERY_DOCUMENT: String =
        "query $OPERATION_NAME(\$saveId: String!) { me { save(id: \$saveId) { actions { __typename ...ChangeEffectiveDateGraphQL } } } } " +
            " fragment ChangeEffectiveDateGraphQL on ChangeEffectiveDate { firstAllowedEffectiveDate lastAllowedEffectiveDate }"
  }
}
