/*
 * Reads and changes a save's effective date through GraphQL. The repository queries the save's
 * actions and builds the Change Effective Date action from its first and last allowed dates. The
 * updater sends the new date and maps the answer to the updated save or to a
 * ChangeEffectiveDateError. Apollo exceptions become null or GENERIC rather than being thrown.
 */
package shared

import android.content.Context
import com.apollographql.apollo3.exception.ApolloException
import common.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveAction
import it.prima.networking.apollo.GraphQLClient
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import o.ChangeEffectiveDateMutation
import o.ChangeEffectiveDateQuery
import o.ChangeSaveEffectiveDateInput
import o.EffectiveDateChanger
import o.InsuranceGraphQLMapper
import o.SaveGraphQLMapper

/** Why the backend didn't change a save's effective date. */
enum class ChangeEffectiveDateError { INVALID_DATE, SAVE_CANNOT_BE_UPDATED, NO_ACTIVE_COVERAGE, GENERIC }

/** Reads a save's Change Effective Date action from the backend; null when it can't be read or the save has none. */
class ChangeEffectiveDateRepository @Inject constructor(private val client: GraphQLClient) : EffectiveDateChanger {
    override suspend fun onChangeEffectiveDate(saveId: String): SaveAction.ChangeEffectiveDate? = try {
        // A null actions list counts as empty, and only the first action that carries the
        // change-date fragment is used. Both dates must map to non-null values, because !! turns a
        // null into a NullPointerException that the catch below does not cover.
        client.query(ChangeEffectiveDateQuery(saveId)).data?.me?.save?.actions.orEmpty()
            .firstNotNullOfOrNull { it?.changeEffectiveDateGraphQL }
            ?.let { action ->
                SaveAction.ChangeEffectiveDate(
                    InsuranceGraphQLMapper.dateTime(action["firstAllowedEffectiveDate"])!!,
                    InsuranceGraphQLMapper.dateTime(action["lastAllowedEffectiveDate"])!!,
                )
            }
    } catch (e: ApolloException) {
        // Only Apollo failures become null here, the same null that a save without the action
        // gives.
        null
    }
}

/** Asks the backend to move a save's effective date; the updated save, or the refusal's reason. */
class EffectiveDateUpdater @Inject constructor(
    private val client: GraphQLClient,
    @ApplicationContext private val context: Context,
) {
    suspend fun update(saveId: String, effectiveDate: ZonedDateTime): Result<ChangeEffectiveDateError, Save> {
        // The date goes out with its zone offset and not its zone id, so a time in a named zone is
        // sent only as its offset at that instant.
        val input = ChangeSaveEffectiveDateInput(saveId, effectiveDate.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        // A thrown Apollo exception and a missing answer both end as GENERIC before either branch
        // is read.
        val answer = try {
            client.mutate(ChangeEffectiveDateMutation(input)).data?.me?.changeSaveEffectiveDate
        } catch (e: ApolloException) {
            null
        } ?: return Result.Failure(ChangeEffectiveDateError.GENERIC)
        // A failure branch is checked before success. Its error string is matched to the enum by
        // name, and an unknown or null string becomes GENERIC.
        answer.onChangeSaveEffectiveDateResponseFailure?.let { failure ->
            return Result.Failure(ChangeEffectiveDateError.entries.firstOrNull { it.name == failure.error } ?: ChangeEffectiveDateError.GENERIC)
        }
        // A success without a save, like an answer with neither branch, also ends as GENERIC.
        val save = answer.onChangeSaveEffectiveDateResponseSuccess?.save?.let { SaveGraphQLMapper.toSave(it.saveGraphQL, context.resources) }
        return save?.let { Result.Success(it) } ?: Result.Failure(ChangeEffectiveDateError.GENERIC)
    }
}
