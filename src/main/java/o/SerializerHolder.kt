/*
 * Converts CarMakeViewModelInterface to and from JSON as two string fields, slug and
 * optionConfigurationType. Reading matches each name against descriptorNames, whose order fixes
 * the indices used in the when. Writing emits the two fields by name in that same order.
 */
package o

object SerializerHolder {
    object DocumentStartSerializer : ResponseAdapter<CarMakeViewModelInterface> {
        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): CarMakeViewModelInterface {
            var slug: String? = null
            var optionConfigurationType: String? = null
            // Reads fields until the reader reports a name outside descriptorNames.
            while (true) {
                // Index 0 means slug and 1 means optionConfigurationType, for example. Any other
                // result ends the read, and a field that was never seen makes its !! throw.
                when (reader.selectName(descriptorNames)) {
                    0 -> slug = Adapters.StringAdapter.read(reader, customScalarAdapters)
                    1 -> optionConfigurationType = Adapters.StringAdapter.read(reader, customScalarAdapters)
                    else -> return CarMakeViewModelInterface(slug!!, optionConfigurationType!!)
                }
            }
        }

        override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: CarMakeViewModelInterface) {
            writer.writeName("slug")
            Adapters.StringAdapter.write(writer, customScalarAdapters, value.slug)
            writer.writeName("optionConfigurationType")
            Adapters.StringAdapter.write(writer, customScalarAdapters, value.optionConfigurationType)
        }

        val descriptorNames: List<String> = listOf("slug", "optionConfigurationType")

    }

}
