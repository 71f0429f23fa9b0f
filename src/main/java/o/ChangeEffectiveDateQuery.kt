/*
 * Defines a GraphQL query that, for a given save id, fetches the current user's save and its list
 * of actions. For each action it keeps the type name and, for ChangeEffectiveDate actions only,
 * the raw map of allowed effective dates. The Apollo runtime sends saveId through
 * serializeVariables and the text from document(). It then uses adapter() to build the nested
 * Data, Me, Save and Action objects.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

/** The Change Effective Date action of a save: the first and last effective dates allowed. */
data class ChangeEffectiveDateQuery(val saveId: String) : Query<ChangeEffectiveDateQuery.Data> {
  override fun id(): String = ""

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable name must match the $saveId declared in QUERY_DOCUMENT, or the server rejects
    // the request.
    writer.name("saveId").value(saveId)
  }

  /**
   * When obj yields null for me or save, the matching field becomes null instead of failing. Every
   * action keeps its __typename, and an action of any other type gets a null map.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    Data(data.obj("me")?.let { me ->
      Me(me.obj("save")?.let { save ->
        Save(save.objects("actions").map { Action(it["__typename"] as String, it.takeIf { action -> action["__typename"] == "ChangeEffectiveDate" }) })
      })
    })
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  /**
   * changeEffectiveDateGraphQL holds the fragment's raw fields, firstAllowedEffectiveDate and
   * lastAllowedEffectiveDate, still unparsed.
   */
  data class Action(
    val __typename: String,
    val changeEffectiveDateGraphQL: Map<String, Any?>?
  )

  data class Save(val actions: List<Action?>)

  data class Me(val save: Save?)

  data class Data(val me: Me?) : Query.Data

  companion object {
    const val OPERATION_NAME: String =
        "ChangeEffectiveDateActionByIdQuery"

    /**
     * __typename is selected for every action, but the fragment only spreads on
     * ChangeEffectiveDate, so only those actions carry dates.
     */
    val QUERY_DOCUMENT: String =
        "query $OPERATION_NAME(\$saveId: String!) { me { save(id: \$saveId) { actions { __typename ...ChangeEffectiveDateGraphQL } } } } " +
            " fragment ChangeEffectiveDateGraphQL on ChangeEffectiveDate { firstAllowedEffectiveDate lastAllowedEffectiveDate }"
  }
}
