/*
 * Converts the change-password mutation response between its JSON form and the
 * ChangePasswordMutation types, with one adapter object for each nested type. Reading goes from
 * Data ("me") to Change ("changePassword") to Failure. Failure reads "__typename" first, then,
 * depending on that type name, reads an Error or a Success section from the same JSON object.
 * Writing follows the same path, and the section fields are written flat beside "__typename".
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa
import o.startAppDetailsActivity

object ChangePasswordResponseAdapter {
  object MeAdapter : o7<ChangePasswordMutation.Data> {
    val NAMES: List<String> = listOf("me")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ChangePasswordMutation.Data {
      var me: ChangePasswordMutation.Change? = null

      // The loop keeps reading while the reader returns 0, the position of "me" in NAMES, and any
      // other result ends it. A repeated "me" overwrites the earlier value, and a missing one
      // leaves me null in the returned Data.
      while (true) {
        when (reader.ICustomTabsCallback(NAMES)) {
          0 -> me = o4d.extraCallbackWithResult(o4d.extraCallback(ChangeAdapter)).extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangePasswordMutation.Data(me)
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      value: ChangePasswordMutation.Data,
    ) {
      // The key is written first so that the nested value written next is placed under "me".
      writer.onActivityResized("me")
      o4d.extraCallbackWithResult(o4d.extraCallback(ChangeAdapter)).ICustomTabsCallback(writer, customScalarAdapters, value.me)
    }
  }

  object ChangeAdapter : o7<ChangePasswordMutation.Change> {
    val NAMES: List<String> = listOf("changePassword")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ChangePasswordMutation.Change {
      var changePassword: ChangePasswordMutation.Failure? = null

      // Same pattern as MeAdapter: index 0 ("changePassword") assigns, anything else stops, and an
      // absent key yields a Change holding null.
      while (true) {
        when (reader.ICustomTabsCallback(NAMES)) {
          0 -> changePassword = o4d.extraCallbackWithResult(o4d.extraCallback(FailureAdapter, true)).extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangePasswordMutation.Change(changePassword)
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      value: ChangePasswordMutation.Change,
    ) {
      writer.onActivityResized("changePassword")
      o4d.extraCallbackWithResult(o4d.extraCallback(FailureAdapter, true)).ICustomTabsCallback(writer, customScalarAdapters, value.changePassword)
    }
  }

  object SuccessAdapter : o7<ChangePasswordMutation.Success> {
    val NAMES: List<String> = listOf("success")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ChangePasswordMutation.Success {
      // Delegates to fromJson, which FailureAdapter also calls directly once "__typename" matches
      // the success type.
      return fromJson(reader, customScalarAdapters)
    }

    fun fromJson(
      reader: raa,
      customScalarAdapters: p6c,
    ): ChangePasswordMutation.Success {
      var success: Boolean? = null

      while (true) {
        when (reader.ICustomTabsCallback(NAMES)) {
          // If no "success" key is met, success stays null and Success(null) is returned.
          0 -> success = o4d.onMinimized.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangePasswordMutation.Success(success)
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      value: ChangePasswordMutation.Success,
    ) {
      toJson(writer, customScalarAdapters, value)
    }

    fun toJson(
      writer: dismiss,
      customScalarAdapters: p6c,
      value: ChangePasswordMutation.Success,
    ) {
      writer.onActivityResized("success")
      o4d.onMinimized.ICustomTabsCallback(writer, customScalarAdapters, value.success)
    }
  }

  object FailureAdapter : o7<ChangePasswordMutation.Failure> {
    /**
     * Only "__typename" is matched in the first pass; the section fields are read afterwards
     * through ErrorAdapter or SuccessAdapter.
     */
    val NAMES: List<String> = listOf("__typename")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ChangePasswordMutation.Failure {
      var __typename: String? = null
      var error: ChangePasswordMutation.Error? = null
      var success: ChangePasswordMutation.Success? = null

      while (true) {
        when (reader.ICustomTabsCallback(NAMES)) {
          0 -> __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when no type name was read, because both section tests
      // below depend on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching fragment is read again from the start of the object
      if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("ChangePasswordResponseFailure")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
        // Runs before each section read so that ErrorAdapter sees the object's keys again, not
        // only what follows the point where the "__typename" loop stopped.
        reader.ICustomTabsCallbackStubProxy()
        error = ErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      // This test is separate from the one above. If both type names match, both error and success
      // are filled, error first.
      if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("ChangePasswordResponseSuccess")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        success = SuccessAdapter.fromJson(reader, customScalarAdapters)
      }

      // A section whose type test did not match stays null.
      return ChangePasswordMutation.Failure(
        __typename = __typename,
        error = error,
        success = success
      )
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      value: ChangePasswordMutation.Failure,
    ) {
      // Only non-null sections are written, and their keys go into the same object as "__typename"
      // rather than under a nested name, matching the way they are read.
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)
      if (value.error !== null) {
        ErrorAdapter.toJson(writer, customScalarAdapters, value.error)
      }
      if (value.success !== null) {
        SuccessAdapter.toJson(writer, customScalarAdapters, value.success)
      }
    }
  }

  object ErrorAdapter : o7<ChangePasswordMutation.Error> {
    /**
     * Positions in this list are the indexes matched below: 0 for "error" and 1 for
     * "validationErrors".
     */
    val NAMES: List<String> = listOf("error", "validationErrors")

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ChangePasswordMutation.Error {
      return fromJson(reader, customScalarAdapters)
    }

    fun fromJson(
      reader: raa,
      customScalarAdapters: p6c,
    ): ChangePasswordMutation.Error {
      var error: ErrorInfo? = null
      var validationErrors: List<Validation>? = null

      while (true) {
        when (reader.ICustomTabsCallback(NAMES)) {
          0 -> error = ErrorInfoAdapter.fromJson(reader, customScalarAdapters)
          1 -> validationErrors = o4d.extraCallbackWithResult(o4d.onActivityLayout(ValidationAdapter)).extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }

      // error!! throws NullPointerException when the "error" key was absent, while
      // validationErrors may stay null.
      return ChangePasswordMutation.Error(error!!, validationErrors)
    }

    override fun ICustomTabsCallback(
      writer: dismiss,
      customScalarAdapters: p6c,
      value: ChangePasswordMutation.Error,
    ) {
      toJson(writer, customScalarAdapters, value)
    }

    fun toJson(
      writer: dismiss,
      customScalarAdapters: p6c,
      value: ChangePasswordMutation.Error,
    ) {
      writer.onActivityResized("error")
      ErrorInfoAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.onActivityResized("validationErrors")
      // Both keys are always written, and "validationErrors" is written even when its value is
      // null.
      o4d.extraCallbackWithResult(o4d.onActivityLayout(ValidationAdapter)).ICustomTabsCallback(writer, customScalarAdapters, value.validationErrors)
    }
  }
}
