/*
 * Converts the nested result of the delete-payment-method operation between the reader and writer
 * types and the DeletePaymentData classes. MeAdapter handles the me object and passes its one
 * field to DeleteAdapter, which passes its field to TypenameAdapter. TypenameAdapter reads
 * __typename and then, after a type check for each part, fills the failure part through
 * ErrorAdapter or the success part through SuccessAdapter. Each read method loops over the reader
 * with a one-name list, stores a value when the reader returns 0, and stops on any other result.
 * Writing follows the same path and emits each field name just before its value.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa

object DeletePaymentDataResponseAdapter {
  object MeAdapter : o7<DeletePaymentData.MeData> {
    @JvmField
    var meNames: List<String> = listOf("me")

    /**
     * The loop ends on the first non-zero result from the reader. If me never matches, MeData is
     * built with null; if it matches more than once, the value read last is kept.
     */
    override fun extraCallback(reader: raa, context: p6c): DeletePaymentData.MeData {
      var me: DeletePaymentData.DeleteData? = null

      while (true) {
        when (reader.ICustomTabsCallback(meNames)) {
          // DeleteAdapter is wrapped by the same two o4d calls here and in the write method below,
          // so both directions go through identical wrapping.
          0 -> me = o4d.extraCallbackWithResult(o4d.extraCallback(DeleteAdapter)).extraCallback(reader, context)
          else -> break
        }
      }

      return DeletePaymentData.MeData(me)
    }

    /**
     * Writes the me name unconditionally, then hands value.value, which may be null, to the
     * wrapped DeleteAdapter.
     */
    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: DeletePaymentData.MeData) {
      writer.onActivityResized("me")
      o4d.extraCallbackWithResult(o4d.extraCallback(DeleteAdapter)).ICustomTabsCallback(writer, context, value.value)
    }
  }

  object DeleteAdapter : o7<DeletePaymentData.DeleteData> {
    @JvmField
    var deleteNames: List<String> = listOf("deletePaymentMethod")

    /**
     * Uses the same loop as MeAdapter, but for deletePaymentMethod; a missing field yields
     * DeleteData holding null rather than an exception.
     */
    override fun extraCallback(reader: raa, context: p6c): DeletePaymentData.DeleteData {
      var deletePaymentMethod: DeletePaymentData.TypenameData? = null

      while (true) {
        when (reader.ICustomTabsCallback(deleteNames)) {
          // Unlike the me field, this wrapping passes true along with TypenameAdapter. The write
          // method uses the same pair, so both directions stay alike.
          0 -> deletePaymentMethod = o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)).extraCallback(reader, context)
          else -> break
        }
      }

      return DeletePaymentData.DeleteData(deletePaymentMethod)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: DeletePaymentData.DeleteData) {
      writer.onActivityResized("deletePaymentMethod")
      o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)).ICustomTabsCallback(writer, context, value.value)
    }
  }

  object TypenameAdapter : o7<DeletePaymentData.TypenameData> {
    @JvmField
    var typenameNames: List<String> = listOf("__typename")

    /**
     * Only __typename is read in the loop. The two fragment parts are filled afterwards, each
     * behind its own check against a set naming one type, so either part may stay null.
     */
    override fun extraCallback(reader: raa, context: p6c): DeletePaymentData.TypenameData {
      var typename: String? = null
      var onDeletePaymentMethodFailure: DeletePaymentData.ErrorData? = null
      var onDeletePaymentMethodSuccess: DeletePaymentData.SuccessData? = null

      while (true) {
        when (reader.ICustomTabsCallback(typenameNames)) {
          0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, context)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the reader never yielded __typename,
      // before any fragment check runs.
      val __typename = checkNotNull(typename) { "__typename was not found" }
      // Inline fragments are read only when __typename matches their possible type
      if (p4.extraCallbackWithResult(p5.extraCallback(paa(arrayOf("DeletePaymentMethodFailure").toSet())),
          context.ICustomTabsCallback.extraCallback(), __typename, context.ICustomTabsCallback)) {
        // This reader call is made right before the fragment adapter reads, and only inside a
        // check that passed.
        reader.ICustomTabsCallbackStubProxy()
        // Calls readError directly instead of going through the wrapping used for the other
        // fields.
        onDeletePaymentMethodFailure = ErrorAdapter.readError(reader, context)
      }

      if (p4.extraCallbackWithResult(p5.extraCallback(paa(arrayOf("DeletePaymentMethodSuccess").toSet())),
          context.ICustomTabsCallback.extraCallback(), __typename, context.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        onDeletePaymentMethodSuccess = SuccessAdapter.extraCallback(reader, context)
      }

      return DeletePaymentData.TypenameData(__typename, onDeletePaymentMethodFailure, onDeletePaymentMethodSuccess)
    }

    /**
     * Writes __typename first, then the error part, then the success part, skipping any part that
     * is null. The output therefore reflects which parts were set.
     */
    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: DeletePaymentData.TypenameData) {
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.typename)
      value.error?.let {
        ErrorAdapter.writeError(writer, context, it)
      }
      value.success?.let {
        SuccessAdapter.ICustomTabsCallback(writer, context, it)
      }
    }
  }

  /**
   * Both overrides delegate to readError and writeError, which TypenameAdapter also calls
   * directly.
   */
  object ErrorAdapter : o7<DeletePaymentData.ErrorData> {
    @JvmField
    var errorNames: List<String> = listOf("error")

    override fun extraCallback(reader: raa, context: p6c): DeletePaymentData.ErrorData {
      return readError(reader, context)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: DeletePaymentData.ErrorData) {
      return writeError(writer, context, value)
    }

    fun readError(reader: raa, context: p6c): DeletePaymentData.ErrorData {
      var error: DeleteError? = null

      while (true) {
        when (reader.ICustomTabsCallback(errorNames)) {
          0 -> error = DeleteErrorAdapter.read(reader, context)
          else -> break
        }
      }

      // The !! makes a missing error field throw NullPointerException instead of building
      // ErrorData with null.
      return DeletePaymentData.ErrorData(error!!)
    }

    fun writeError(writer: dismiss, context: p6c, value: DeletePaymentData.ErrorData) {
      writer.onActivityResized("error")
      // DeleteErrorAdapter.write is the counterpart of the DeleteErrorAdapter.read call in
      // readError.
      DeleteErrorAdapter.write(writer, context, value.error)
    }
  }

  object SuccessAdapter : o7<DeletePaymentData.SuccessData> {
    @JvmField
    var successNames: List<String> = listOf("success")

    override fun extraCallback(reader: raa, context: p6c): DeletePaymentData.SuccessData {
      var success: Boolean? = null

      while (true) {
        when (reader.ICustomTabsCallback(successNames)) {
          0 -> success = o4d.ICustomTabsCallback.extraCallback(reader, context)
          else -> break
        }
      }

      // As in ErrorAdapter, a missing success field throws NullPointerException through !!. The
      // value is read and written through the same o4d member.
      return DeletePaymentData.SuccessData(success!!)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: DeletePaymentData.SuccessData) {
      writer.onActivityResized("success")
      o4d.ICustomTabsCallback.ICustomTabsCallback(writer, context, value.value)
    }
  }
}
