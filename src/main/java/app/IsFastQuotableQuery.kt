/*
 * Implements an Apollo GraphQL Query that sends a plate number and a birth date to the
 * isFastquotable field and turns the response into typed data. The document, id and name methods
 * identify the operation, serializeVariables writes the two constructor values, and adapter maps
 * the response into Data. That result holds the __typename plus three nullable branches, one for
 * each inline fragment in the query. Equality and hashing both use the two variables, so two
 * queries with the same plate and date compare equal and hash alike.
 */
package app

import android.graphics.Color
import android.widget.ExpandableListView
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.lang.reflect.Method
import java.time.LocalDate
import java.time.Month
import o.ContactCounterpartThankYouActivity
import o.MapResponseAdapter
import o.obj
import o.string
import o.writeVariables

class IsFastQuotableQuery(
  val plateNumber: String,
  val birthDate: LocalDate
) : Query<IsFastQuotableQuery.Data> {
  companion object {
    internal fun operationDocument(): String {
      // Both variables are declared non-null, and __typename is always requested, so the adapter
      // can read it next to whichever fragment fields come back.
      return "query isFastQuotable(${'$'}plateNumber: String!, ${'$'}birthDate: Date!) { isFastquotable(plateNumber: ${'$'}plateNumber, birthdate: ${'$'}birthDate) { __typename ... on BirthdateMismatch { birthdate { month } } ... on IsFastquotable { vehicleType } ... on IsNotFastquotable { isFastquotable } } }"
    }
  }

  override fun document(): String {
    return operationDocument()
  }

  override fun id(): String {
    return "08000c1100facf02dfd7805bccf43a81a2f6df256ec4a1bcb7db92efea074457"
  }

  override fun name(): String {
    return "isFastQuotable"
  }

  /**
   * Variables are written straight from this instance's plateNumber and birthDate.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // LocalDate.toString gives the ISO form, so LocalDate.of(2000, 3, 5) is sent as "2000-03-05"
    // for the Date variable.
    writer.writeVariables("plateNumber" to plateNumber, "birthDate" to birthDate.toString())
  }

  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    val answer = data.obj("isFastquotable")!!
    val typename = answer.string("__typename")!!
    // Each branch is set by whether its own field is present, not by __typename. For example, a
    // response with vehicleType and no birthdate or isFastquotable fills only onIsFastquotable.
    // The month and vehicleType values must match enum constant names exactly, such as "MARCH", or
    // valueOf throws IllegalArgumentException.
    Data(IsFastquotable(
      typename,
      answer.obj("birthdate")?.let { OnBirthdateMismatch(Birthdate(Month.valueOf(it.string("month")!!))) },
      answer.string("vehicleType")?.let { OnIsFastquotable(VehicleType.valueOf(it)) },
      (answer["isFastquotable"] as Boolean?)?.let { OnIsNotFastquotable(it) },
    ))
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  override fun toString(): String =
      "getDayOfYear(onActivityLayout=$plateNumber, extraCallbackWithResult=$birthDate)"

  override fun hashCode(): Int {
    var result = plateNumber.hashCode()
    // The usual 31-multiplier combination uses the same two fields that equals compares, which
    // keeps hashCode consistent with equals.
    result = 31 * result + birthDate.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IsFastQuotableQuery) return false

    if (plateNumber != other.plateNumber) return false
    if (birthDate != other.birthDate) return false

    return true
  }

  data class Data(
    val isFastquotable: IsFastquotable
  ) : Query.Data {
  }

  data class IsFastquotable(
    val __typename: String,
    val onBirthdateMismatch: OnBirthdateMismatch?,
    val onIsFastquotable: OnIsFastquotable?,
    val onIsNotFastquotable: OnIsNotFastquotable?
  ) {
  }

  data class OnBirthdateMismatch(
    val birthdate: Birthdate
  ) {
  }

  data class OnIsFastquotable(
    val vehicleType: VehicleType
  ) {
  }

  data class OnIsNotFastquotable(
    val isFastquotable: Boolean
  ) {
    // The hash is computed by a helper method that is resolved reflectively and cached.
    override fun hashCode(): Int {
      try {
        var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
        if (method == null) {
          method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
            4974 - Color.blue(0),
            ExpandableListView.getPackedPositionType(0L) + 21,
            (android.os.Process.getGidForName("") + 44953).toChar()
          ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
          ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
        }
        return (method as Method).invoke(null, isFastquotable) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps anything the helper throws in InvocationTargetException, so
        // rethrowing the cause passes the helper's own exception to the caller.
        throw e.cause ?: e
      }
    }
  }

  data class Birthdate(
    val month: Month
  ) {
  }
}
