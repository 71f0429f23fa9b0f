/*
 * Converts the result of a GraphQL query that loads a motor claim dossier attachment between a
 * field-by-field reader or writer and the query's Kotlin data classes. ResultAdapter is the entry
 * point: it reads the top-level attachment through TypenameAdapter, which reads `__typename` first
 * and then hands the same object to LoadedAdapter or NotLoadedAdapter. LoadedAdapter goes down to
 * IdAdapter for the descriptor id, and NotLoadedAdapter goes down to ReasonAdapter, which
 * dispatches in the same way to one of four adapters that each carry a single `name`. Reading a
 * union-like object needs a fixed order: read the type name, rewind the reader, then let each
 * matching fragment adapter read the object again from its start. Writing reverses this, emitting
 * `__typename` and then the fields of every non-null fragment into the same object.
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
import o.startAppDetailsActivity

/**
 * Groups stateless adapter singletons. Each one pairs a writer method with a reader method for one
 * response type, and each keeps its field names in `names`.
 */
internal object LoadMotorClaimDossierAttachmentQueryResponseAdapter {
  /**
   * Handles the top-level attachment object, whose content depends on `__typename`. It holds no
   * state, so the same instance is safe to reuse across reads.
   */
  internal object TypenameAdapter : o7<LoadMotorClaimDossierAttachmentQuery.LoadMotorClaimDossierAttachment> {
    /**
     * The reader matches incoming field names against this list, so index 0 in the `when` below
     * stands for `__typename`.
     */
    @JvmField val names: List<String> = listOf("__typename")

    /**
     * Writes `__typename` first, then lets each present fragment adapter append its own fields. A
     * value carrying both fragments would therefore write both `descriptor` and `reason` into one
     * object.
     */
    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`: LoadMotorClaimDossierAttachmentQuery.LoadMotorClaimDossierAttachment) {
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
      // Fragment fields are written flat into the current object, not under a field name of their
      // own. This mirrors how the reader reads them back from the same object.
      value.onMotorClaimDossierAttachmentLoaded?.let {
        LoadedAdapter.ICustomTabsCallback(writer, context, it)
      }
      value.onMotorClaimDossierAttachmentNotLoaded?.let {
        NotLoadedAdapter.ICustomTabsCallback(writer, context, it)
      }
    }

    /**
     * Reads `__typename`, checks it against each candidate type name, and fills only the fragments
     * whose check passes. Both fragment fields can therefore end up null, so callers must handle
     * that case.
     */
    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.LoadMotorClaimDossierAttachment {
      var __typename: String? = null
      var onMotorClaimDossierAttachmentLoaded: LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentLoaded? = null
      var onMotorClaimDossierAttachmentNotLoaded: LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentNotLoaded? = null
      // Loops while the reader keeps reporting index 0. Any other index ends the loop, so
      // `__typename` is the only field taken in this pass.
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          0 ->
              __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name no fragment can be chosen, so a missing `__typename` stops the whole
      // read instead of returning an object with no fragments.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // the fragment matching the type name is read again from the start of the object
      if(p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("MotorClaimDossierAttachmentLoaded")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)
      ) {
        // The first loop has already moved past the fields it saw, so the reader is rewound.
        // Without this, LoadedAdapter would start mid-object and could miss `descriptor`, making
        // its `!!` throw.
        reader.ICustomTabsCallbackStubProxy()
        // Example: if `__typename` is "MotorClaimDossierAttachmentLoaded" and this check passes,
        // the rewound reader yields `descriptor` here. The not-loaded field then stays null unless
        // its own check below also passes.
        onMotorClaimDossierAttachmentLoaded = LoadedAdapter.extraCallback(reader, customScalarAdapters)
      }

      if(p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("MotorClaimDossierAttachmentNotLoaded")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)
      ) {
        // A second rewind is needed because the loaded branch above may already have consumed the
        // object's fields.
        reader.ICustomTabsCallbackStubProxy()
        onMotorClaimDossierAttachmentNotLoaded = NotLoadedAdapter.extraCallback(reader, customScalarAdapters)
      }

      return LoadMotorClaimDossierAttachmentQuery.LoadMotorClaimDossierAttachment(
        __typename = __typename,
        onMotorClaimDossierAttachmentLoaded = onMotorClaimDossierAttachmentLoaded,
        onMotorClaimDossierAttachmentNotLoaded = onMotorClaimDossierAttachmentNotLoaded
      )
    }
  }

  /**
   * Reads and writes the loaded variant, whose single required field is the descriptor object.
   */
  internal object LoadedAdapter : o7<LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentLoaded> {
    @JvmField val names: List<String> = listOf("descriptor")

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`:
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentLoaded) {
      writer.onActivityResized("descriptor")
      o4d.extraCallback(IdAdapter).ICustomTabsCallback(writer, context, value.descriptor)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentLoaded {
      var descriptor: LoadMotorClaimDossierAttachmentQuery.Descriptor? = null
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          0 ->
              descriptor = o4d.extraCallback(IdAdapter).extraCallback(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // `descriptor` is required: if the field never arrived, `!!` throws NullPointerException
      // instead of building a partial object.
      return LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentLoaded(
        descriptor = descriptor!!
      )
    }
  }

  /**
   * Despite its name, this adapter handles the mime-type-not-accepted reason. It carries one
   * required string field, `name`.
   */
  internal object NameAdapter : o7<LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentMimeTypeNotAccepted> {
    @JvmField val names: List<String> = listOf("name")

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`:
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentMimeTypeNotAccepted) {
      writer.onActivityResized("name")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentMimeTypeNotAccepted {
      var name: String? = null
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          0 -> name = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing `name` makes `!!` throw, so this fragment always comes back with a non-null
      // name.
      return LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentMimeTypeNotAccepted(
        name = name!!
      )
    }
  }

  /**
   * Reads and writes the not-loaded variant, whose single required field is the reason object.
   */
  internal object NotLoadedAdapter : o7<LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentNotLoaded> {
    @JvmField val names: List<String> = listOf("reason")

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`:
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentNotLoaded) {
      writer.onActivityResized("reason")
      o4d.extraCallback(ReasonAdapter, true).ICustomTabsCallback(writer, context, value.reason)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentNotLoaded {
      var reason: LoadMotorClaimDossierAttachmentQuery.Reason? = null
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          0 -> reason = o4d.extraCallback(ReasonAdapter, true).extraCallback(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // `reason` is non-null here only if the field was present; otherwise `!!` throws.
      return LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentNotLoaded(
        reason = reason!!
      )
    }
  }

  /**
   * Handles the reason object, which works like TypenameAdapter but has four candidate type names
   * instead of two.
   */
  internal object ReasonAdapter : o7<LoadMotorClaimDossierAttachmentQuery.Reason> {
    @JvmField val names: List<String> = listOf("__typename")

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`:
        LoadMotorClaimDossierAttachmentQuery.Reason) {
      // Writes `__typename` first so a reader of this output can choose the fragment before it
      // meets the fragment's `name` field.
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
      // Each present fragment writes its own `name` field. If more than one is set, `name` is
      // written more than once into the same object.
      value.onMotorClaimDossierAttachmentMimeTypeNotAccepted?.let {
        NameAdapter.ICustomTabsCallback(writer, context, it)
      }
      value.onMotorClaimDossierAttachmentOtherReason?.let {
        OtherReasonAdapter.ICustomTabsCallback(writer, context, it)
      }
      value.onMotorClaimDossierAttachmentSizeExceeded?.let {
        SizeExceededAdapter.ICustomTabsCallback(writer, context, it)
      }
      value.onMotorClaimDossierAttachmentsTotalSizeExceeded?.let {
        TotalSizeExceededAdapter.ICustomTabsCallback(writer, context, it)
      }
    }

    /**
     * Reads the type name, then tries the four candidates in a fixed order. Each candidate whose
     * check passes rewinds the reader and reads its fragment; the others stay null.
     */
    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.Reason {
      var __typename: String? = null
      var onMotorClaimDossierAttachmentMimeTypeNotAccepted: LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentMimeTypeNotAccepted? = null
      var onMotorClaimDossierAttachmentOtherReason: LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentOtherReason? = null
      var onMotorClaimDossierAttachmentSizeExceeded: LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentSizeExceeded? = null
      var onMotorClaimDossierAttachmentsTotalSizeExceeded: LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentsTotalSizeExceeded? = null
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          0 ->
              __typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in TypenameAdapter, a reason without `__typename` is rejected outright.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // the fragment matching the type name is read again from the start of the object
      if(p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("MotorClaimDossierAttachmentMimeTypeNotAccepted")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)
      ) {
        // Every branch rewinds again because an earlier branch may already have consumed `name`.
        // All four fragments read that same field from the same object.
        reader.ICustomTabsCallbackStubProxy()
        onMotorClaimDossierAttachmentMimeTypeNotAccepted = NameAdapter.extraCallback(reader, customScalarAdapters)
      }

      if(p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("MotorClaimDossierAttachmentOtherReason")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)
      ) {
        reader.ICustomTabsCallbackStubProxy()
        onMotorClaimDossierAttachmentOtherReason = OtherReasonAdapter.extraCallback(reader, customScalarAdapters)
      }

      if(p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("MotorClaimDossierAttachmentSizeExceeded")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)
      ) {
        reader.ICustomTabsCallbackStubProxy()
        onMotorClaimDossierAttachmentSizeExceeded = SizeExceededAdapter.extraCallback(reader, customScalarAdapters)
      }

      if(p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("MotorClaimDossierAttachmentsTotalSizeExceeded")))),
          customScalarAdapters.ICustomTabsCallback.extraCallback(), __typename, customScalarAdapters.ICustomTabsCallback)
      ) {
        reader.ICustomTabsCallbackStubProxy()
        onMotorClaimDossierAttachmentsTotalSizeExceeded = TotalSizeExceededAdapter.extraCallback(reader, customScalarAdapters)
      }

      // The result keeps `__typename` even when no candidate matched, so callers can still see
      // which type arrived when all four fragments are null.
      return LoadMotorClaimDossierAttachmentQuery.Reason(
        __typename = __typename,
        onMotorClaimDossierAttachmentMimeTypeNotAccepted = onMotorClaimDossierAttachmentMimeTypeNotAccepted,
        onMotorClaimDossierAttachmentOtherReason = onMotorClaimDossierAttachmentOtherReason,
        onMotorClaimDossierAttachmentSizeExceeded = onMotorClaimDossierAttachmentSizeExceeded,
        onMotorClaimDossierAttachmentsTotalSizeExceeded = onMotorClaimDossierAttachmentsTotalSizeExceeded
      )
    }
  }

  /**
   * Handles the other-reason variant with the same single required `name` string as the sibling
   * adapters.
   */
  internal object OtherReasonAdapter : o7<LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentOtherReason> {
    @JvmField val names: List<String> = listOf("name")

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`:
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentOtherReason) {
      writer.onActivityResized("name")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentOtherReason {
      var name: String? = null
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          0 -> name = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentOtherReason(
        name = name!!
      )
    }
  }

  /**
   * Handles the per-file size-exceeded variant; its only field is a required `name`.
   */
  internal object SizeExceededAdapter : o7<LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentSizeExceeded> {
    @JvmField val names: List<String> = listOf("name")

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`:
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentSizeExceeded) {
      writer.onActivityResized("name")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentSizeExceeded {
      var name: String? = null
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          0 -> name = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentSizeExceeded(
        name = name!!
      )
    }
  }

  /**
   * Handles the total-size-exceeded variant; `name` is required and a missing one throws at `!!`.
   */
  internal object TotalSizeExceededAdapter : o7<LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentsTotalSizeExceeded> {
    @JvmField val names: List<String> = listOf("name")

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`:
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentsTotalSizeExceeded) {
      writer.onActivityResized("name")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.name)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentsTotalSizeExceeded {
      var name: String? = null
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          0 -> name = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoadMotorClaimDossierAttachmentQuery.OnMotorClaimDossierAttachmentsTotalSizeExceeded(
        name = name!!
      )
    }
  }

  /**
   * Reads and writes the descriptor, whose only field is `id`.
   */
  internal object IdAdapter : o7<LoadMotorClaimDossierAttachmentQuery.Descriptor> {
    @JvmField val names: List<String> = listOf("id")

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`:
        LoadMotorClaimDossierAttachmentQuery.Descriptor) {
      writer.onActivityResized("id")
      // The id goes through the scalar adapter registered under `ID.type` in the context rather
      // than a fixed string adapter. The read side looks it up the same way, so both directions
      // follow whatever is registered there.
      context.onActivityResized<String>(ID.type).ICustomTabsCallback(writer, context, value.id)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.Descriptor {
      var id: String? = null
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          // The scalar adapter comes from `customScalarAdapters`. If its read yields null, the
          // `!!` below throws instead of building a descriptor with no id.
          0 -> id = customScalarAdapters.onActivityResized<String>(ID.type).extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoadMotorClaimDossierAttachmentQuery.Descriptor(
        id = id!!
      )
    }
  }

  /**
   * Top-level adapter for the query's data object. Reading or writing a full response starts here
   * and goes down through every adapter above.
   */
  internal object ResultAdapter : o7<LoadMotorClaimDossierAttachmentQuery.Data> {
    @JvmField val names: List<String> = listOf("loadMotorClaimDossierAttachment")

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, `value`:
        LoadMotorClaimDossierAttachmentQuery.Data) {
      writer.onActivityResized("loadMotorClaimDossierAttachment")
      o4d.extraCallback(TypenameAdapter,
          true).ICustomTabsCallback(writer, context, value.loadMotorClaimDossierAttachment)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c):
        LoadMotorClaimDossierAttachmentQuery.Data {
      var loadMotorClaimDossierAttachment: LoadMotorClaimDossierAttachmentQuery.LoadMotorClaimDossierAttachment? = null
      while(true) {
        when (reader.ICustomTabsCallback(names)) {
          0 ->
              loadMotorClaimDossierAttachment = o4d.extraCallback(TypenameAdapter, true).extraCallback(reader, customScalarAdapters)
          else -> break
        }
      }
      // `loadMotorClaimDossierAttachment` is required. A response without it fails at `!!` instead
      // of returning data with no attachment.
      return LoadMotorClaimDossierAttachmentQuery.Data(
        loadMotorClaimDossierAttachment = loadMotorClaimDossierAttachment!!
      )
    }
  }
}
