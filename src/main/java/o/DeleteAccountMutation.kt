/*
 * Defines the Apollo mutation that calls deleteAccount under me with a password and turns the
 * response into typed data. The adapter walks the response map from me to deleteAccount and fills
 * either the failure or the success branch according to __typename. The nested data classes mirror
 * the selection set in QUERY_DOCUMENT, so a change to one needs the same change to the other.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import common.ReflectionCache
import it.prima.networking.apollo.GraphQLClient

import java.lang.reflect.Method

data class DeleteAccountMutation(
  val password: String
) : Mutation<DeleteAccountMutation.Data> {
  /**
   * A missing me gives Data(null), but a missing deleteAccount under a present me throws at the !!
   * call. For any __typename other than the two handled ones, both branch fields stay null.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
      Data(data.obj("me")?.let { me ->
          Me(me.obj("deleteAccount")!!.let { answer ->
              val typename = answer["__typename"] as String
              DeleteAccount(
                  typename,
                  if (typename == "DeleteAccountFailure") {
                      // An error value that matches no entry's rawValue, including a missing one,
                      // maps to UNRECOGNIZED instead of failing the parse.
                      OnDeleteAccountFailure(DeleteAccountErrorCode.entries.firstOrNull { it.rawValue == answer["error"] } ?: DeleteAccountErrorCode.UNRECOGNIZED)
                  } else null,
                  if (typename == "DeleteAccountSuccess") OnDeleteAccountSuccess(answer["success"] as Boolean) else null,
              )
          })
      })
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      writer.writeVariables("password" to password)
  }

  override fun name(): String = "deleteAccount"

  override fun document(): String = QUERY_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

  override fun toString(): String = "HomeCancelRenewalViewModel_HiltModulesKeyModule(ICustomTabsCallback=$password)"

  data class Data(
    val me: Me?
  ) : Mutation.Data

  data class Me(
    val deleteAccount: DeleteAccount
  )

  data class DeleteAccount(
    val __typename: String,
    val onDeleteAccountFailure: OnDeleteAccountFailure?,
    val onDeleteAccountSuccess: OnDeleteAccountSuccess?
  )

  data class OnDeleteAccountFailure(
    val error: DeleteAccountErrorCode
  )

  data class OnDeleteAccountSuccess(
    val success: Boolean
  ) {
    // Hash is computed by a reflectively loaded method, cached by key.
    override fun hashCode(): Int {
      // Looks up a Method cached under a fixed key. On a miss it loads a class through
      // ReflectionCache, takes that class's static extraCallbackWithResult(boolean) method and
      // caches it. It then invokes the method with success and returns the resulting Int.
      try {
        val args = arrayOf<Any?>(success)
        var method: Any? = ReflectionCache.methodCache.get(180614218)
        if (method == null) {
          val typeKey = 4974 - TextUtils.getCapsMode("", 0, 0)
          val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
          method = (ReflectionCache.loadClass(
              typeKey,
              (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 20,
              (44952 - View.MeasureSpec.getSize(0)).toChar()
          ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(180614218, method)
        }
        return (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        // Rethrows the cause when there is one, so an exception raised inside the invoked method
        // surfaces instead of its reflection wrapper.
        throw e.cause ?: e
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "0876c75fb6b8e16e923bd34ff147939419132015582473124c2a012851d38b50"

    /**
     * This is a getter, so the string is rebuilt on each access.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation deleteAccount(\$password: String!)" +
            " { me { deleteAccount(password: \$password) " +
            "{ __typename ... on DeleteAccountFailure { error } ... on DeleteAccountSuccess" +
            " { success } } } }"
  }
}
