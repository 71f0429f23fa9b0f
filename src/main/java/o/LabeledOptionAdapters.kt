/*
 * Writes and reads a labeled option as named fields, with the nested option handled by
 * WrapperAdapter. Reading loops until selectName returns an index outside the names list, then
 * requires type, label and option to have been found.
 */
package o

object LabeledOptionAdapters {
  object LabeledOptionAdapter: ResponseAdapter<LabeledOption> {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches 0, 1 and 2 in readValue.
     */
    val names: List<String> = listOf(
      "type",
      "label",
      "option"
    )

    override fun write(writer: TokenWriter, context: AdapterContext, `value`: LabeledOption) {
      writeValue(writer, context, value)
    }

    fun writeValue(
      writer: TokenWriter,
      context: AdapterContext,
      `value`: LabeledOption
    ) {
      writer.name("type")
      Adapters.StringAdapter.write(writer, context, value.type)
      writer.name("label")
      Adapters.StringAdapter.write(writer, context, value.label)
      writer.name("option")
      Adapters.obj(WrapperAdapter, true).write(writer, context, value.option)
    }

    override fun read(reader: TokenReader, context: AdapterContext): LabeledOption = readValue(reader, context)

    fun readValue(reader: TokenReader, context: AdapterContext): LabeledOption {
      var type: String? = null
      var label: String? = null
      var option: LabeledOption.Wrapper? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> type = Adapters.StringAdapter.read(reader, context)
          1 -> label = Adapters.StringAdapter.read(reader, context)
          2 -> option = Adapters.obj(WrapperAdapter, true).read(reader, context)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its field never appeared in the input.
      return LabeledOption(
        type = type!!,
        label = label!!,
        option = option!!
      )
    }
  }

  object WrapperAdapter: ResponseAdapter<LabeledOption.Wrapper> {
    val names: List<String> = listOf(
      "__typename"
    )

    override fun write(writer: TokenWriter, context: AdapterContext, `value`: LabeledOption.Wrapper) {
      writer.name("__typename")
      Adapters.StringAdapter.write(writer, context, value.typename)
      // The timeout fields are written into the same object right after __typename, not under a
      // separate name.
      with(TimeoutMillisAdapter) { writeValue(writer, context, value.timeout) }
    }

    override fun read(reader: TokenReader, context: AdapterContext): LabeledOption.Wrapper {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> `__typename` = Adapters.StringAdapter.read(reader, context)
          else -> break
        }
      }
      // The name loop has already consumed fields, so the reader is rewound and
      // TimeoutMillisAdapter reads the same object from its start.
      reader.rewind()
      val `timeout` = with(TimeoutMillisAdapter) { readValue(reader, context) }
      return LabeledOption.Wrapper(
        typename = `__typename`!!,
        timeout = timeout
      )
    }
  }
}
