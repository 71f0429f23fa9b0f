/*
 * Writes a Ports value as a single saveId field, using the scalar adapter the context registers
 * for that type. Reading always fails because this adapter handles input only.
 */
package o

object ForceDarkAdapter : Adapter<Ports> {
    override fun write(
        writer: Writer,
        customScalarAdapters: AdapterContext,
        value: Ports
    ) {
        writer.name("saveId")
        customScalarAdapters.adapterFor(SaveIdType.type).write(writer, customScalarAdapters, value.saveId)
    }

    override fun read(
        reader: JsonReader3,
        customScalarAdapters: AdapterContext
    ): Ports {
        error("Input type used in output position")
    }
}
