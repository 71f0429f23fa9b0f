/*
 * Defines a GraphQL mutation that sends a user code and a mobile phone number, then decodes the
 * reply into nested data classes. serializeVariables writes both strings. adapter() reads
 * me.requestChangePhoneNumber and fills the success or failure branch according to __typename. The
 * companion holds the fixed query text, ID and operation name.
 */
package o

import android.util.TypedValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

class RequestChangePhoneNumberMutation(
  val userCode: String,
  val mobilePhone: String
) : Mutation<RequestChangePhoneNumberMutation.Data> {
  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.writeVariables("userCode" to userCode, "mobilePhone" to mobilePhone)
  }

  /**
   * A missing "me" yields Data(null), but a "me" without requestChangePhoneNumber fails on the
   * non-null assertion. A typename matching neither union member leaves both branch fields null.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    Data(data.obj("me")?.let { me ->
      val answer = me.obj("requestChangePhoneNumber")!!
      val typename = answer["__typename"] as String
      // success is true only when the field holds the Boolean true, so a missing or null value
      // gives false.
      Me(RequestChangePhoneNumber(
        typename,
        if (typename == "RequestChangePhoneNumberSuccess") OnRequestChangePhoneNumberSuccess(answer["success"] == true) else null,
        if (typename == "RequestChangePhoneNumberFailure") {
          // An error string that matches no constant name, or is absent, falls back to
          // GENERIC_ERROR; "SAME_PHONE_NUMBER" maps to SAME_PHONE_NUMBER.
          OnRequestChangePhoneNumberFailure(
            OnRequestChangePhoneNumberFailureError.entries.firstOrNull { it.name == answer["error"] }
              ?: OnRequestChangePhoneNumberFailureError.GENERIC_ERROR
          )
        } else null,
      ))
    })
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Mutation")

  override fun toString(): String =
    "setAllowSystemGeneratedContextualActions(extraCallbackWithResult=$userCode, extraCallback=$mobilePhone)"

  override fun hashCode(): Int {
    // Combines both hashes with the usual 31 multiplier: component hashes 1 and 2 give 31*1+2 =
    // 33, matching equals on both fields.
    var result = userCode.hashCode()
    result = 31 * result + mobilePhone.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestChangePhoneNumberMutation) return false
    if (userCode != other.userCode) return false
    if (mobilePhone != other.mobilePhone) return false
    return true
  }

  data class Data(
    val me: Me?
  ) : Mutation.Data

  data class Me(
    val requestChangePhoneNumber: RequestChangePhoneNumber
  )

  data class RequestChangePhoneNumber(
    val __typename: String,
    val onRequestChangePhoneNumberSuccess: OnRequestChangePhoneNumberSuccess?,
    val onRequestChangePhoneNumberFailure: OnRequestChangePhoneNumberFailure?
  )

  data class OnRequestChangePhoneNumberSuccess(
    val success: Boolean
  ) {
    // The hash function is looked up reflectively once and cached by id.
    override fun hashCode(): Int {
      // Resolves a class from three values computed at run time, then finds its static method
      // taking one boolean. It stores that method under a fixed key and invokes it with success,
      // returning its Int.
      try {
        val args = arrayOf<Any?>(success)
        var cached: Any? = ContactCounterpartThankYouActivity.reflectionCache.get(180614218)
        if (cached == null) {
          val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4974
          val length = 21 - KeyEvent.keyCodeFromString("")
          val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
          val key = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 44952).toChar()
          cached = (ContactCounterpartThankYouActivity.resolveClass(offset, length, key) as Class<*>)
            .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
          ContactCounterpartThankYouActivity.reflectionCache.put(180614218, cached)
        }
        return (cached as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        // Reflection wraps the callee's exception, so the cause is rethrown when present,
        // otherwise the caught throwable itself.
        throw e.cause ?: e
      }
    }
  }

  data class OnRequestChangePhoneNumberFailure(
    val error: OnRequestChangePhoneNumberFailureError
  )

  companion object {
    const val OPERATION_NAME: String = "requestChangePhoneNumber"

    /**
     * The query text returned by document(). Its selection must cover every key adapter() reads.
     */
    val DOCUMENT: String =
      "mutation requestChangePhoneNumber(\$userCode: String!, \$mobilePhone: String!) { me { requestChangePhoneNumber(userCode: \$userCode, mobilePhone: \$mobilePhone) { __typename ... on RequestChangePhoneNumberSuccess { success } ... on RequestChangePhoneNumberFailure { error } } } }"

    val ID: String =
      "ea45829f47f347947d78a950fb93a9cb66b5f49b642de1c79d62f6354cbf1738"
  }
}

/** Why the backend refused a new phone number, as the server spells it. */
enum class OnRequestChangePhoneNumberFailureError {
  /**
   * Names are compared verbatim with the server's error string in adapter().
   */
  INVALID_PHONE_NUMBER,
  SAME_PHONE_NUMBER,
  GENERIC_ERROR,
}
