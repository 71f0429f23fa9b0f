package o

/**
 * Writes [IdInput] values as JSON. Input types are only ever sent, so reading one fails.
 */
internal object WebMessageAdapter : Adapter<IdInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only the id is written, through the adapter registered for the GraphQL ID scalar rather than
     * as a plain string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdInput) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type)
            .toJson(writer, customScalarAdapters, value.id)
    }
}
