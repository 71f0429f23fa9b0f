/*
 * Converts the delete-attachment mutation response between JSON and the operation's Kotlin
 * classes, in both directions. Data reads its one top-level field and passes that object, through
 * a buffered object adapter, to the DeleteMotorClaimDossierAttachment adapter. That adapter first
 * reads __typename. Then, for each of two type conditions that evaluates true, it rewinds the
 * reader and lets the matching nested adapter's readName read the same object again. Writing
 * follows the same path: Data names the field, and the union adapter writes __typename followed by
 * the fields of each non-null fragment.
 */
package app

object DeleteMotorClaimDossierAttachmentResponseAdapter {
  /**
   * Adapter for the fragment that holds a "name" string; the union adapter also calls its readName
   * and writeName directly, on an object that is already open.
   */
  object OnMotorClaimDossierAttachmentDeleted :
      ResponseAdapter<DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentDeleted> {
    /**
     * selectName reports index 0 for the "name" key, so the order of this list must match the when
     * branch in readName.
     */
    @JvmField
    val responseNames: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentDeleted =
        readName(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentDeleted
    ) {
      writeName(writer, customScalarAdapters, value)
    }

    fun readName(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentDeleted {
      var name: String? = null
      // Reading stops at the first selectName result other than 0, so only keys matched to index 0
      // are consumed; a repeated "name" overwrites the earlier value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no "name" key was read, name is still null and !! throws a NullPointerException, so the
      // field is required.
      return DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentDeleted(
        name = name!!
      )
    }

    fun writeName(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentDeleted
    ) {
      // Only the key and value are written; the caller opens and closes the enclosing object,
      // which lets the union adapter place these fields next to __typename.
      writer.name("name")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object OnMotorClaimDossierAttachmentNotDeleted :
      ResponseAdapter<DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentNotDeleted> {
    @JvmField
    val responseNames: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentNotDeleted =
        readName(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentNotDeleted
    ) {
      writeName(writer, customScalarAdapters, value)
    }

    fun readName(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentNotDeleted {
      var name: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentNotDeleted(
        name = name!!
      )
    }

    fun writeName(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentNotDeleted
    ) {
      writer.name("name")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the mutation's result: a required __typename plus one nullable slot per fragment,
   * each filled only when its type condition holds.
   */
  object DeleteMotorClaimDossierAttachment :
      ResponseAdapter<DeleteMotorClaimDossierAttachmentOperation.DeleteMotorClaimDossierAttachment> {
    @JvmField
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMotorClaimDossierAttachmentOperation.DeleteMotorClaimDossierAttachment {
      var __typename: String? = null
      var onMotorClaimDossierAttachmentDeleted:
          DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentDeleted? = null
      var onMotorClaimDossierAttachmentNotDeleted:
          DeleteMotorClaimDossierAttachmentOperation.OnMotorClaimDossierAttachmentNotDeleted? = null
      // This first pass reads only __typename; the fragment fields are read on a second pass after
      // rewind.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without __typename makes check throw IllegalStateException with this
      // message, because the type conditions below need it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Check  type condition
      if (
        TypeConditions.evaluate(
          TypeCondition.Element(ArrayValue(setOf("MotorClaimDossierAttachmentDeleted"))), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
      ) {
        // the fragment is read again from the start of the object
        reader.rewind()
        // readName starts again from the object's first key. For example, with __typename
        // "MotorClaimDossierAttachmentDeleted" and a condition that matches that name, this fills
        // the deleted slot from the same object's "name" key.
        onMotorClaimDossierAttachmentDeleted =
            OnMotorClaimDossierAttachmentDeleted.readName(reader, customScalarAdapters)
      }
      // Check  type condition
      if (
        TypeConditions.evaluate(
          TypeCondition.Element(ArrayValue(setOf("MotorClaimDossierAttachmentNotDeleted"))), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
      ) {
        // The two conditions are checked independently, so each passing condition rewinds and
        // rereads the object; a slot whose condition fails stays null.
        reader.rewind()
        onMotorClaimDossierAttachmentNotDeleted =
            OnMotorClaimDossierAttachmentNotDeleted.readName(reader, customScalarAdapters)
      }
      return DeleteMotorClaimDossierAttachmentOperation.DeleteMotorClaimDossierAttachment(
        __typename = __typename,
        onMotorClaimDossierAttachmentDeleted = onMotorClaimDossierAttachmentDeleted,
        onMotorClaimDossierAttachmentNotDeleted = onMotorClaimDossierAttachmentNotDeleted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMotorClaimDossierAttachmentOperation.DeleteMotorClaimDossierAttachment
    ) {
      // Fragment fields are written into the same object right after __typename, the flat layout
      // that fromJson reads.
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null slot writes nothing, so a value with both slots null produces only the __typename
      // key.
      if (value.onMotorClaimDossierAttachmentDeleted != null) {
        OnMotorClaimDossierAttachmentDeleted.writeName(writer, customScalarAdapters,
            value.onMotorClaimDossierAttachmentDeleted)
      }
      if (value.onMotorClaimDossierAttachmentNotDeleted != null) {
        OnMotorClaimDossierAttachmentNotDeleted.writeName(writer, customScalarAdapters,
            value.onMotorClaimDossierAttachmentNotDeleted)
      }
    }
  }

  /**
   * Top-level adapter for the data object and its single deleteMotorClaimDossierAttachment field.
   */
  object Data : ResponseAdapter<DeleteMotorClaimDossierAttachmentOperation.Data> {
    @JvmField
    val responseNames: List<String> = listOf("deleteMotorClaimDossierAttachment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMotorClaimDossierAttachmentOperation.Data {
      var deleteMotorClaimDossierAttachment:
          DeleteMotorClaimDossierAttachmentOperation.DeleteMotorClaimDossierAttachment? = null
      // Loops only while the next key is deleteMotorClaimDossierAttachment; any other selectName
      // result ends the loop.
      while (reader.selectName(responseNames) == 0) {
        // The union adapter's fromJson calls reader.rewind() to reread the object, so the field is
        // read through this buffered wrapper and not through the bare adapter.
        deleteMotorClaimDossierAttachment = Adapters.bufferedObjectAdapter(DeleteMotorClaimDossierAttachment, true)
            .fromJson(reader, customScalarAdapters)
      }
      // A field that was never matched leaves the variable null, and !! throws.
      return DeleteMotorClaimDossierAttachmentOperation.Data(
        deleteMotorClaimDossierAttachment = deleteMotorClaimDossierAttachment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMotorClaimDossierAttachmentOperation.Data
    ) {
      writer.name("deleteMotorClaimDossierAttachment")
      // Writes through the same wrapper around the union adapter as fromJson uses; the union
      // adapter's toJson itself writes only keys and values.
      Adapters.bufferedObjectAdapter(DeleteMotorClaimDossierAttachment, true).toJson(writer, customScalarAdapters,
          value.deleteMotorClaimDossierAttachment)
    }
  }
}
